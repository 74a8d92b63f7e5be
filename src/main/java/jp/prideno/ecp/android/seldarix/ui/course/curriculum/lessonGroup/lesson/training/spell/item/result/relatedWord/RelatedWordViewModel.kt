/*
 * Pairs an English word with its Japanese counterpart and parcels them as two strings, with wordEn
 * first.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.relatedWord

import android.os.Parcel
import android.os.Parcelable
import app.ui.base2.BaseScreenHelper

data class RelatedWordViewModel(
    val wordEn: String,
    val wordJa: String
) : BaseScreenHelper(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wordEn)
        parcel.writeString(wordJa)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedWordViewModel> {
        override fun createFromParcel(parcel: Parcel): RelatedWordViewModel {
            // The reads follow the write order. Swapping them would silently swap the two words,
            // and either null string throws at its assertion.
            return RelatedWordViewModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RelatedWordViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
