/*
 * Holds one character of a dictation sentence, with flags for whether it is alphabetic and whether
 * it is a target. It is made Parcelable by hand so that result view models can write lists of it
 * inline. The fields go out as a string followed by two ints, and the constructor reads them back
 * in that order.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.letter

import android.os.Parcel
import android.os.Parcelable
import app.ui.base2.BaseScreenHelper

data class DictationTrainingLetterViewModel(
    val letter: String,
    val isAlphabet: Boolean,
    val isTarget: Boolean
) : BaseScreenHelper(), Parcelable {
    /**
     * The read order must match writeToParcel exactly. Any non-zero int reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(letter)
        parcel.writeInt(if (isAlphabet) 1 else 0)
        parcel.writeInt(if (isTarget) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only this creator is used when the item result reads letters back, because no class name is
     * written for them.
     */
    companion object CREATOR : Parcelable.Creator<DictationTrainingLetterViewModel> {
        override fun createFromParcel(parcel: Parcel): DictationTrainingLetterViewModel {
            return DictationTrainingLetterViewModel(parcel)
        }

        override fun newArray(size: Int): Array<DictationTrainingLetterViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
