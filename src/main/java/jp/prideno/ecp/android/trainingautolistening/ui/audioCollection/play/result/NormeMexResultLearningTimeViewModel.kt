/*
 * Parcelable holder for the four durations shown on the result screen, passed to the activity as
 * an intent extra and on to the fragment and view model. It also works out whether this training
 * session is the one that reached the weekly target. Each Duration is written as a Serializable,
 * so the write order must match the read order in CREATOR.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

data class NormeMexResultLearningTimeViewModel(
    val weeklyStudyTargetTime: Duration,
    val weeklyStudyElapsedTime: Duration,
    val thisTrainingLearningTime: Duration,
    val totalStudyElapsedTime: Duration
) : Parcelable {

    /**
     * True only when this session crossed the target: with target 60 min and elapsed 70, a
     * 20-minute session gives 70 >= 60 and 50 < 60, so true; a 5-minute session gives 65, which is
     * not below 60, so false.
     */
    val isWeeklyTargetAchievedByTraining: Boolean
        get() = weeklyStudyElapsedTime >= weeklyStudyTargetTime
                && weeklyStudyElapsedTime.minus(thisTrainingLearningTime) < weeklyStudyTargetTime

    override fun describeContents(): Int = 0
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(weeklyStudyTargetTime)
        dest.writeSerializable(weeklyStudyElapsedTime)
        dest.writeSerializable(thisTrainingLearningTime)
        dest.writeSerializable(totalStudyElapsedTime)
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NormeMexResultLearningTimeViewModel> {
            override fun createFromParcel(source: Parcel): NormeMexResultLearningTimeViewModel {
                // Named arguments follow the parcel's write order, which is not needed by the
                // compiler but must not be changed.
                return NormeMexResultLearningTimeViewModel(
                    weeklyStudyTargetTime = source.readSerializable() as Duration,
                    weeklyStudyElapsedTime = source.readSerializable() as Duration,
                    thisTrainingLearningTime = source.readSerializable() as Duration,
                    totalStudyElapsedTime = source.readSerializable() as Duration
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NormeMexResultLearningTimeViewModel?>(size)
        }
    }
}
