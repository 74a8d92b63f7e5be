/*
 * Holds the outcome of one sub-item: its two ids, its sentences, an optional commentary, the
 * selected and correct choices, two flags and the full choice list. It flattens all of this into a
 * Parcel. writeToParcel hands each nested ChoiceViewModel to that class's own writer.
 * ResultParcelCreator reads everything back in the same order through ChoiceViewModel.CREATOR. The
 * choice list is prefixed with its size so the reader knows how many records to consume.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result

import android.os.Parcel
import android.os.Parcelable
import app.language.learning.core.study.training.result.data.model.record.kind.multiplequestion.model.subitem.result.MultipleQuestionTrainingSubItemId
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice.ChoiceViewModel
import lesson.result.multiplequestion.MultipleQuestionTrainingSubItemResultId

/**
 * 選択問題トレーニング項目・サブ項目・結果のバインディング
 */
data class MultipleQuestionTrainingSubItemResultViewModel(
    val multipleQuestionTrainingSubItemResultId: MultipleQuestionTrainingSubItemResultId,
    val multipleQuestionTrainingSubItemId: MultipleQuestionTrainingSubItemId,
    val sentenceEn: String,
    val sentenceJa: String,
    val commentary: String?,
    val selected: ChoiceViewModel,
    val correct: ChoiceViewModel,
    val isCorrect: Boolean,
    var isReview: Boolean,
    val choices: List<ChoiceViewModel>
) : BaseScreenHelper(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(multipleQuestionTrainingSubItemResultId)
        out.writeSerializable(multipleQuestionTrainingSubItemId)
        out.writeString(sentenceEn)
        out.writeString(sentenceJa)
        // Commentary may be null. Parcel.writeString accepts null and readString returns null, so
        // a missing commentary survives the round trip.
        out.writeString(commentary)
        // Selected and correct are written as full choice records, separately from the list. After
        // reading they are new objects that equal the matching list entries but are not the same
        // instances.
        selected.writeToParcel(out, flags)
        correct.writeToParcel(out, flags)
        out.writeInt(if (isCorrect) 1 else 0)
        out.writeInt(if (isReview) 1 else 0)
        // The size prefix lets the reader know how many records follow. For example, three choices
        // write 3 and then three choice records, and the reader loops three times.
        out.writeInt(choices.size)
        choices.forEach { choice -> choice.writeToParcel(out, flags) }
    }

    protected class ResultParcelCreator : Parcelable.Creator<MultipleQuestionTrainingSubItemResultViewModel> {
        override fun createFromParcel(parcel: Parcel): MultipleQuestionTrainingSubItemResultViewModel {
            val multipleQuestionTrainingSubItemResultId =
                parcel.readSerializable() as MultipleQuestionTrainingSubItemResultId
            val multipleQuestionTrainingSubItemId =
                parcel.readSerializable() as MultipleQuestionTrainingSubItemId
            val sentenceEn = parcel.readString()
            val sentenceJa = parcel.readString()
            val commentary = parcel.readString()
            // Each nested read consumes exactly what ChoiceViewModel.writeToParcel wrote. This
            // keeps the parcel position aligned for the isCorrect and isReview ints that follow.
            val selected: ChoiceViewModel = ChoiceViewModel.CREATOR.createFromParcel(parcel)
            val correct: ChoiceViewModel = ChoiceViewModel.CREATOR.createFromParcel(parcel)
            val isCorrect = parcel.readInt() != 0
            val isReview = parcel.readInt() != 0

            val length = parcel.readInt()
            // The list is sized from the stored count. A count of 0 skips the loop and yields an
            // empty list.
            val choices: MutableList<ChoiceViewModel> = ArrayList(length)
            for (i in 0 until length) {
                val choice = ChoiceViewModel.CREATOR.createFromParcel(parcel)
                choices.add(choice)
            }

            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return MultipleQuestionTrainingSubItemResultViewModel(
                multipleQuestionTrainingSubItemResultId, multipleQuestionTrainingSubItemId,
                sentenceEn, sentenceJa, commentary, selected, correct, isCorrect, isReview, choices
            )
        }

        override fun newArray(size: Int): Array<MultipleQuestionTrainingSubItemResultViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleQuestionTrainingSubItemResultViewModel> = ResultParcelCreator()
    }
}
