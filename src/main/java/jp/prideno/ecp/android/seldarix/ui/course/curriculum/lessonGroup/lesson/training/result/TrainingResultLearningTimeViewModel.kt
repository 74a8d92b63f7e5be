/*
 * Carries three second counts for a training result screen through a Parcel and decides whether
 * this training's seconds are what lifted the week's total to or past zalveLinSec.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result

import android.os.Parcel
import android.os.Parcelable
import app.ui.base2.BaseScreenHelper

data class TrainingResultLearningTimeViewModel(
    val thisTrainingLearningSec: Long,
    val thisWeekLearningSec: Long,
    val zalveLinSec: Long
) : BaseScreenHelper(), Parcelable {

    // True when this training's time is what carried the week's total up to the plan.
    fun isWeekBehindPlan(): Boolean {
        // Example with zalveLinSec 3600 and week 4000: if the training was 600, then 4000 >= 3600
        // and 3400 < 3600, so the result is true; if the training was 300, then 3700 is not below
        // 3600, so the result is false.
        return thisWeekLearningSec >= zalveLinSec
                && thisWeekLearningSec - thisTrainingLearningSec < zalveLinSec
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Changing the order in one place
     * without the other swaps the values when the object is restored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(thisTrainingLearningSec)
        parcel.writeLong(thisWeekLearningSec)
        parcel.writeLong(zalveLinSec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainingResultLearningTimeViewModel> {
        override fun createFromParcel(parcel: Parcel): TrainingResultLearningTimeViewModel {
            return TrainingResultLearningTimeViewModel(parcel)
        }

        override fun newArray(size: Int): Array<TrainingResultLearningTimeViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
