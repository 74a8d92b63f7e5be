/*
 * Holds one piece of an example sentence and a flag that marks it as important, parceled as a
 * string followed by an int.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.example

import android.os.Parcel
import android.os.Parcelable
import app.ui.base2.BaseScreenHelper

data class SentenceFragmentViewModel(
    val sentenceFragment: String,
    val isImportant: Boolean
) : BaseScreenHelper(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sentenceFragment)
        // The flag is written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isImportant) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SentenceFragmentViewModel> {
        override fun createFromParcel(parcel: Parcel): SentenceFragmentViewModel {
            return SentenceFragmentViewModel(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SentenceFragmentViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
