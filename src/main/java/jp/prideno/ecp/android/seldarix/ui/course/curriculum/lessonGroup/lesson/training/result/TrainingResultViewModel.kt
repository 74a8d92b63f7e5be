/*
 * Holds the score, medal and item counts of a finished training so they can cross a Parcel
 * boundary. The constructor reads every field back in exactly the order writeToParcel writes it.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result

import android.os.Parcel
import android.os.Parcelable
import app.ui.base2.BaseScreenHelper
import app.ui.confetti.Medal

data class TrainingResultViewModel(
    val correctRate: Float,
    val medalViewModel: Medal,
    val correctCount: Int,
    val trainingItemCount: Int,
    val isScorable: Boolean
) : BaseScreenHelper(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        Medal.values()[parcel.readInt()],
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(correctRate)
        parcel.writeInt(medalViewModel.ordinal)
        parcel.writeInt(correctCount)
        parcel.writeInt(trainingItemCount)
        parcel.writeByte(if (isScorable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainingResultViewModel> {
        override fun createFromParcel(parcel: Parcel): TrainingResultViewModel {
            return TrainingResultViewModel(parcel)
        }

        override fun newArray(size: Int): Array<TrainingResultViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
