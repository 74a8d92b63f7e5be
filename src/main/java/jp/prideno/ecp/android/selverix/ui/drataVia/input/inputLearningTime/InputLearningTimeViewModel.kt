/*
 * Turns a duration in seconds into the starting state for an hour picker and a minute picker whose
 * step depends on DisplayCount. The dialog registers this object as a lifecycle observer, and
 * onCreate runs on ON_CREATE. That handler computes the hours, the minute index and the picker
 * ranges, then posts them to hours, minutes and presentationModel. timeSetEvent and dismissEvent
 * are the one-off channels the dialog listens to.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.report.textbook.period.DisplayCount
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit

class InputLearningTimeViewModel(
    private val totalSeconds: Long,
    private val inputTimeType: DisplayCount,
) : BaseLdViewModel() {
    // case for presented data.
    @JvmField val hours = MutableLiveData<Int>()
    @JvmField val minutes = MutableLiveData<Int>()

    // case for one-off events.
    @JvmField val timeSetEvent = SingleLiveEvent<Pair<Int, Int>>()
    @JvmField val dismissEvent = UnitLiveEvent()

    // case for composed models.
    val presentationModel =
        MutableLiveData<PresentationModel>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // hours and minutes are converted by using SECOND as base number.
        val loadedHours = TimeUnit.SECONDS.toHours(totalSeconds).toInt()

        // maxMinutesIndex: segmentation by DisplayCount.
        val maxMinutesIndex: Int = when (inputTimeType) {
            DisplayCount.One -> 59
            DisplayCount.Five -> 11
        }

        // LEARNING_TIME_MINUTE_STEP: DisplayCount.two=1, DisplayCount.five=5.
        // minutePickerIndex: remainder of hour
        val minutePickerIndex = TimeUnit.SECONDS.toMinutes(totalSeconds)
            .rem(TimeUnit.HOURS.toMinutes(1L)).toInt().let { index ->
                if (index == 0) {
                    index
                } else {
                    index / LEARNING_TIME_MINUTE_STEP
                }
            }

        PresentationModel(
            hours = loadedHours,
            minutes = minutePickerIndex,
            maxHours = 23,
            minHours = 0,
            maxMinutesIndex = maxMinutesIndex,
            minMinutesIndex = 0,
            step = LEARNING_TIME_MINUTE_STEP
        ).let {
            // postValue dispatches to the main thread, and only the last value posted before
            // dispatch is delivered.
            hours.postValue(it.hours)
            minutes.postValue(it.minutes)
            presentationModel.postValue(it)
        }
    }

    /**
     * The getter is recomputed from inputTimeType on each read: 1 for One and 5 for Five.
     */
    val LEARNING_TIME_MINUTE_STEP: Int
        get() =
            when (inputTimeType) {
                DisplayCount.One -> 1
                DisplayCount.Five -> 5
            }

    val minuteStep: Int
        get() = LEARNING_TIME_MINUTE_STEP

    interface ViewModelFactory

    data class PresentationModel(
        val hours: Int,
        val minutes: Int,
        val maxHours: Int,
        val minHours: Int,
        val maxMinutesIndex: Int,
        val minMinutesIndex: Int,
        @JvmField val step: Int,
        val initialMaxIndexValue: Int = 100
    )
}
