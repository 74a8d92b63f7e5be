/*
 * A parcelable item that holds one piece of a sentence and whether that piece is a blank. Through
 * SectionRow it exposes the piece as text and the blank flag as isEnabled, so in a section list
 * only blank pieces are enabled.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.sentenceFragment

import android.os.Parcel
import android.os.Parcelable

import app.ui.base2.BaseScreenHelper
import app.section.list.SectionRow

data class SentenceFragmentViewModel(
    val sentenceFragment: String,
    val isBlank: Boolean
) : BaseScreenHelper(), Parcelable, SectionRow {
    override val text: String get() = sentenceFragment

    override val isEnabled: Boolean get() = isBlank

    override fun describeContents(): Int = 0
    /**
     * Writes fields in the order createFromParcel reads them: the string first, then the flag as
     * an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.sentenceFragment)
        out.writeInt(if (this.isBlank) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SentenceFragmentViewModel> = object : Parcelable.Creator<SentenceFragmentViewModel> {
            // Any non-zero int reads back as true. A null string in the parcel throws here because
            // of the !! assertion.
            override fun createFromParcel(source: Parcel): SentenceFragmentViewModel = SentenceFragmentViewModel(source.readString()!!, source.readInt() != 0)
            override fun newArray(size: Int): Array<SentenceFragmentViewModel?> = arrayOfNulls(size)
        }
    }
}
