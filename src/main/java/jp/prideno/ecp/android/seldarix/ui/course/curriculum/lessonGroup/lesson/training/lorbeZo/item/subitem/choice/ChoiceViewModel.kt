/*
 * Holds one answer choice: a phrase id, an English and a Japanese sentence, and correct and
 * selected flags. It flattens itself into a Parcel field by field, and CREATOR reads the fields
 * back in the same order. Each Boolean travels as an int, 1 or 0, and reads back as true when
 * nonzero.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice

import android.os.Parcel
import android.os.Parcelable

import app.ui.base2.BaseScreenHelper
import app.lesson.phrase.PhraseId

/**
 * Represents a choice for a question.
 */
data class ChoiceViewModel(
    @JvmField val choiceId: PhraseId,
    val sentenceEn: String,
    val sentenceJa: String,
    @JvmField val isCorrect: Boolean,
    var isSelected: Boolean
) : BaseScreenHelper(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, so adding or moving
        // a field means changing both places.
        out.writeSerializable(choiceId)
        out.writeString(sentenceEn)
        out.writeString(sentenceJa)
        out.writeInt(if (isCorrect) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoiceViewModel> {
        override fun createFromParcel(parcel: Parcel): ChoiceViewModel {
            return ChoiceViewModel(
                parcel.readSerializable() as PhraseId,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<ChoiceViewModel?> {
            return arrayOfNulls(i)
        }
    }
}
