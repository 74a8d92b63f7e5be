/*
 * Holds one answer choice of a response training item so it can be sent through a Parcel.
 * writeToParcel writes the id, the flags and the three strings in a fixed order, and CREATOR reads
 * them back in that same order to rebuild an equal instance. isSelected is the only mutable field,
 * and it is carried across the Parcel with the rest.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice

import android.os.Parcel
import android.os.Parcelable
import lesson.response.item.choice.ChoiceId
import app.ui.base2.BaseScreenHelper

data class ChoiceViewModel(val choiceId: ChoiceId,
                           val isCorrect: Boolean,
                           val isGiveUp: Boolean,
                           val body: String,
                           val sentenceEn: String,
                           val sentenceJa: String,
                           @JvmField var isSelected: Boolean = false
) : BaseScreenHelper(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeSerializable(choiceId)
        // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isCorrect) 1 else 0)
        writeInt(if (isGiveUp) 1 else 0)
        writeString(body)
        writeString(sentenceEn)
        writeString(sentenceJa)
        writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoiceViewModel> {
            override fun createFromParcel(source: Parcel) = source.run {
                // The reads must mirror the write order exactly, because the three flags are all
                // plain ints and swapping two reads would silently exchange their values.
                ChoiceViewModel(readSerializable() as ChoiceId,
                        readInt() != 0,
                        readInt() != 0,
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<ChoiceViewModel>(size)
        }
    }
}
