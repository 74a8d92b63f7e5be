/*
 * Holds the result of one sub item: two ids, an optional commentary, the selected and correct
 * choices, two flags and the full list of choices. Everything is written to a Parcel in one fixed
 * order, and CREATOR rebuilds the object by reading in that same order. Nested choices are written
 * inline through their own writeToParcel rather than writeParcelable, so no class name is stored.
 * For that reason the reader must call ChoiceViewModel.createFromParcel at exactly the matching
 * positions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result

import android.os.Parcel
import android.os.Parcelable

import app.ui.base2.BaseScreenHelper
import app.training.longsentence.subitem.LorbeZoTrainingSubItemId
import jp.prideno.ecp.android.seldarix.domain.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultId

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel

/**
 * The view model to display the result of a long sentence blank training sub item
 */
data class LorbeZoTrainingSubItemResultViewModel(
    val lorbeZoTrainingSubItemResultId: LorbeZoTrainingSubItemResultId,
    @JvmField val lorbeZoTrainingSubItemId: LorbeZoTrainingSubItemId,
    val commentary: String?,
    val selected: ChoiceViewModel,
    val correct: ChoiceViewModel,
    val isCorrect: Boolean,
    @JvmField var isReview: Boolean,
    val choices: List<ChoiceViewModel>
) : BaseScreenHelper(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(lorbeZoTrainingSubItemResultId)
        out.writeSerializable(lorbeZoTrainingSubItemId)
        // Commentary may be null; writeString accepts null and readString below returns it, so the
        // nullness survives the round trip.
        out.writeString(commentary)
        selected.writeToParcel(out, flags)
        correct.writeToParcel(out, flags)
        out.writeInt(if (isCorrect) 1 else 0)
        out.writeInt(if (isReview) 1 else 0)

        // The list goes out as a count and then each choice. For example, three choices write 3
        // and then three choice records, and the reader loops three times. An empty list writes 0
        // and comes back as an empty list.
        out.writeInt(choices.size)
        choices.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LorbeZoTrainingSubItemResultViewModel> {
        override fun createFromParcel(parcel: Parcel): LorbeZoTrainingSubItemResultViewModel {
            val resultId = parcel.readSerializable() as LorbeZoTrainingSubItemResultId
            val subItemId = parcel.readSerializable() as LorbeZoTrainingSubItemId
            val commentary = parcel.readString()
            // Selected must be read before correct to match the write order. Both records have the
            // same shape, so swapping them would exchange the two choices without any error.
            val selected = ChoiceViewModel.createFromParcel(parcel)
            val correct = ChoiceViewModel.createFromParcel(parcel)
            val isCorrect = parcel.readInt() != 0
            val isReview = parcel.readInt() != 0

            val size = parcel.readInt()
            val choices = ArrayList<ChoiceViewModel>(size)
            repeat(size) {
                choices.add(ChoiceViewModel.createFromParcel(parcel))
            }

            return LorbeZoTrainingSubItemResultViewModel(
                resultId,
                subItemId,
                commentary,
                selected,
                correct,
                isCorrect,
                isReview,
                choices
            )
        }

        override fun newArray(i: Int): Array<LorbeZoTrainingSubItemResultViewModel?> {
            return arrayOfNulls(i)
        }
    }
}
