/*
 * Fetches the week's learning statistics through the repository's API client on a computation
 * thread and maps them to a LearningProgress. The result is delivered on the UI scheduler. On
 * success it records the goal and weekly study time as analytics user properties and hands a
 * LearningProgressViewModel to the screen. On failure it shows a retry dialog: retry reloads, and
 * close asks the transition listener to detach the view. Every subscription goes into one
 * CompositeDisposable, which onDetach clears.
 */
package app.learningprogress.ui.listener

import app.analytics2.AnalyticsTracker
import app.flavor.ErrorDialogs
import app.reminder.unit.SelveRixUseCase
import app.zalvelin.usecase.repository.ZalveLinRepositoryUser
import app.remindtime.datasource.local.ProgressStatsMapper
import app.remindtime.datasource.local.RemindTimeStore
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration

class LearningProgressPresenter(
    private val getLearningProgressUseCase: ZalveLinRepositoryUser,
    val observeShouldRefreshLearningProgressUseCase: SelveRixUseCase,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
    private val tracker: AnalyticsTracker,
) {
    /**
     * Must be assigned before loadLearningProgress runs, because both subscription callbacks read
     * it and an unset lateinit throws.
     */
    lateinit var view: LearningProgressScreen

    /**
     * When null, closing the error dialog does nothing beyond dismissing it.
     */
    var listener: ScreenTransition? = null

    val compositeDisposable = CompositeDisposable()

    /** The hosting screen's transition, as the fragment sets it. */
    var screenTransition: ScreenTransition?
        get() = listener
        set(value) { listener = value }

    /**
     * Each resume starts a new fetch without cancelling one still running, so two results can both
     * reach the view.
     */
    fun onResume() = loadLearningProgress()

    /**
     * clear disposes the current subscriptions but keeps the container usable, so a later onResume
     * can subscribe again.
     */
    fun onDetach() = compositeDisposable.clear()

    fun loadLearningProgress() {
        getLearningProgressUseCase.repository.apiClient.learningProgress
            .map(ProgressStatsMapper(RemindTimeStore) as io.reactivex.rxjava3.functions.Function<study.target.api.fetch.ZalveLinResponseJson, learning.progress.LearningProgress>)
            .subscribeOn(Schedulers.computation())
            .observeOn(uiScheduler)
            .subscribeBy({ throwable ->
                errorHandler.showRetryDialog(
                    view.getActivity2(),
                    throwable,
                    retryClickListener = { this.loadLearningProgress() },
                    closeClickListener = { listener?.detachView(view) }
                )
            }, { stats ->
                val executionTime = Duration.ofSeconds(stats.zalveLinTimeSec)
                // Splits the goal into whole hours and leftover minutes and drops leftover
                // seconds: 5430 s gives 1 h and 30 min, reported below as 1.5.
                val goalHours = executionTime.toHours()
                val goalMinutes = executionTime.minusHours(goalHours).toMinutes()
                // The weekly study time is split the same way, so 3600 s becomes 1 h and 0 min.
                val elapsedTime = Duration.ofSeconds(stats.weeklyElapsedTimeSec)
                val elapsedTimeHours = elapsedTime.toHours()
                val elapsedTimeMinutes = elapsedTime.minusHours(elapsedTimeHours).toMinutes()
                // Goal and weekly study time, both in hours
                tracker.setUserProperties(mapOf(
                    "設定目標" to goalHours + goalMinutes / 60.0,
                    "週次学習時間" to elapsedTimeHours + elapsedTimeMinutes / 60.0
                ))
                // Every per-day and weekly value is copied from stats unchanged, still in seconds.
                view.showLearningProgress(
                    viewModel = LearningProgressViewModel(
                        mondayElapsedTimeSec = stats.mondayElapsedTimeSec,
                        tuesdayElapsedTimeSec = stats.tuesdayElapsedTimeSec,
                        wednesdayElapsedTimeSec = stats.wednesdayElapsedTimeSec,
                        thursdayElapsedTimeSec = stats.thursdayElapsedTimeSec,
                        fridayElapsedTimeSec = stats.fridayElapsedTimeSec,
                        saturdayElapsedTimeSec = stats.saturdayElapsedTimeSec,
                        sundayElapsedTimeSec = stats.sundayElapsedTimeSec,
                        weeklyElapsedTimeSec = stats.weeklyElapsedTimeSec,
                        zalveLinTimeSec = stats.zalveLinTimeSec,
                        isAchieved = stats.isAchieved
                    )
                )
            }).addTo(compositeDisposable)
    }
}
