/*
 * Backs the study-record summary screen. loadStudyRecordSummary fetches a summary on the main
 * thread and caches it. It reports three counts as analytics user properties and turns second
 * totals into hour and minute strings plus visibility flags for the layout to bind. When the
 * summary has continuation days, it shows the restore button and emits restoreTrigger.
 * saveScreenshot stores a bitmap and emits the saved file with a rect through screenshotEvent.
 * Both subscriptions join compositeDisposable, which onCleared disposes.
 */
package jp.prideno.ecp.android.selverix.ui.studySummaryRecord

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.util.UtilsKt.ceilToMinutes
import app.bitmap.storage.ImageSaver
import app.util.UtilsKt
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.usecase.learning.StudyContinuationUseCase
import app.reminder.unit.SelveRixUseCase
import app.reminder.unit.StudyRecordSummaryUseCase
import app.study.model.StudyRecordSummary
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import java.io.File
import java.time.Duration
import java.util.Locale

class StudyRecordSummaryViewModel internal constructor(
    private val getStudyRecordSummaryUseCase: StudyRecordSummaryUseCase,
    private val observeShouldRefreshStudyRecordSummaryUseCase: SelveRixUseCase,
    val restoreStudyContinuationUseCase: StudyContinuationUseCase,
    private val saveBitmapUseCase: ImageSaver,
    private val tracker: AnalyticsTracker,
) : BaseLdViewModel() {

    val restoreEvent = UnitLiveEvent()

    @JvmField
    val closeEvent = SingleLiveEvent<Int>()

    val backEvent = UnitLiveEvent()

    val restoreTrigger = UnitLiveEvent()

    /**
     * Pairs the file written by saveScreenshot with the rect passed to that same call, so the
     * observer receives both together.
     */
    val screenshotEvent = SingleLiveEvent<Pair<File, Rect>>()

    @JvmField
    val studyHoursVisibility = MutableLiveData<Int>()

    @JvmField
    val studyHoursUnitVisibility = MutableLiveData<Int>()

    @JvmField
    val totalStudyHours = MutableLiveData("")

    @JvmField
    val totalStudyMinutes = MutableLiveData("")

    @JvmField
    val appStudyHoursVisibility = MutableLiveData<Int>()

    @JvmField
    val appStudyHoursUnitVisibility = MutableLiveData<Int>()

    @JvmField
    val appStudyHours = MutableLiveData("")

    @JvmField
    val appStudyMinutes = MutableLiveData("")

    @JvmField
    val studyCount = MutableLiveData("")

    @JvmField
    val studyStreakDays = MutableLiveData("")

    @JvmField
    val longestStreakDays = MutableLiveData("")

    /**
     * Starts hidden and is shown only once a loaded summary reports continuation days.
     */
    @JvmField
    val restoreButtonVisibility = MutableLiveData(View.GONE)

    /**
     * Holds the last summary that loaded successfully; a failed load leaves it unchanged.
     */
    @JvmField
    val studyRecordSummary = MutableLiveData<StudyRecordSummary>()

    /**
     * Owns the load and screenshot subscriptions; disposing it in onCleared stops results from
     * reaching LiveData after the view model is gone.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun loadStudyRecordSummary() {
        // Each call starts a new fetch. Results are delivered on the main thread because the
        // handler sets LiveData values directly. On error nothing here changes, so every field
        // keeps its previous value.
        getStudyRecordSummaryUseCase.fetchStudyRecordSummary()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = {
                    // キャッシュ
                    studyRecordSummary.value = it

                    val params = hashMapOf(
                        "総学習回数" to it.totalStudiedCount.toInt(),
                        "総学習時間" to it.totalStudyElapsedTime.toInt(),
                        "連続学習日数" to it.continuousStudyCount.toInt()
                    )
                    tracker.setUserProperties(params)

                    val studyTotalDuration = ceilToMinutes(Duration.ofSeconds(it.totalStudyElapsedTime))
                    val studyTotalHours = studyTotalDuration.toHours().toInt().toLong()
                    val studyTotalMinutes = studyTotalDuration.minutesOfHour.toInt()

                    val ecparkStudyTotalDuration =
                        ceilToMinutes(Duration.ofSeconds(it.totalApplicationStudyElapsedTime))
                    val ecparkStudyTotalHours = ecparkStudyTotalDuration.toHours().toInt().toLong()
                    val ecparkStudyTotalMinutes = ecparkStudyTotalDuration.minutesOfHour.toInt()

                    // 学習時間
                    if (studyTotalHours == 0L) {
                        // Under one hour, toHours() is 0, so the hours number and its unit are
                        // hidden and only minutes show; totalStudyHours keeps its old text while
                        // hidden. For two hours of study, toHours() is 2 and "2" is shown with its
                        // unit.
                        studyHoursVisibility.value = View.GONE
                        studyHoursUnitVisibility.value = View.GONE
                    } else {
                        // Locale.US keeps the digits ASCII whatever the device locale is.
                        totalStudyHours.value = String.format(Locale.US, "%d", studyTotalHours)
                        studyHoursVisibility.value = View.VISIBLE
                        studyHoursUnitVisibility.value = View.VISIBLE
                    }
                    totalStudyMinutes.value = String.format(
                        Locale.US,
                        "%d",
                        studyTotalMinutes
                    )

                    if (ecparkStudyTotalHours == 0L) {
                        // Same hour and minute rule as above, applied to the in-app time from
                        // totalApplicationStudyElapsedTime.
                        appStudyHoursVisibility.value = View.GONE
                        appStudyHoursUnitVisibility.value = View.GONE
                    } else {
                        appStudyHours.value = String.format(Locale.US, "%d", ecparkStudyTotalHours)
                        appStudyHoursVisibility.value = View.VISIBLE
                        appStudyHoursUnitVisibility.value = View.VISIBLE
                    }
                    appStudyMinutes.value = String.format(
                        Locale.US,
                        "%d",
                        ecparkStudyTotalMinutes
                    )

                    studyCount.value = it.totalStudiedCount.toString()
                    studyStreakDays.value = it.continuousStudyCount.toString()
                    longestStreakDays.value = it.continuousStudyCountBestRecord.toString()

                    if (it.hasStudyContinuationDays) {
                        // restoreTrigger fires on every load that reports continuation days,
                        // reloads included, so its observer can run more than once.
                        restoreButtonVisibility.value = View.VISIBLE
                        restoreTrigger.emit()
                    } else {
                        restoreButtonVisibility.value = View.GONE
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    fun saveScreenshot(screenShot: Bitmap, targetRect: Rect) {
        // The saved file arrives on the main thread; a failed save emits nothing.
        saveBitmapUseCase.saveBitmap(screenShot)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = {
                    screenshotEvent.value = (it to targetRect)
                }
            )
            .addTo(compositeDisposable)
    }

    /** The refresh signal the screen subscribes to (reloads the summary when the learning log changes). */
    internal val observeShouldRefreshUseCase get() = observeShouldRefreshStudyRecordSummaryUseCase::execute

    /** Keeps the current streak: the summary is shown again as it is. */
    fun onClickCancelRestore() {
        // Runs the full load again, so the fields refresh and, if continuation days are still
        // reported, restoreTrigger fires once more.
        loadStudyRecordSummary()
    }

    /** The restore tutorial was closed; the restore stays on the streak row for the user to tap. */
    fun onDismissTutorial() = Unit
}

/**
 * Minutes within the hour, computed by UtilsKt.minutesOfHour and private to this file.
 */
private val java.time.Duration.minutesOfHour get() = UtilsKt.minutesOfHour(this)
