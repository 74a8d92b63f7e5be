/*
 * Holds the shared state for one item training screen. This covers the view, the navigation hook,
 * the session identifiers, the current item with its view models, and the pausable handles that
 * ItemLoadedAction and the error actions read and write directly. The lateinit fields must be
 * assigned before any action uses them, and itemNo must be set before it is read. Each release
 * method stops its handle's target, unregisters it from handleRegistry and clears the field, or
 * returns at once when nothing is held. Subscriptions are gathered in compositeDisposable so that
 * one dispose call cancels them all.
 */
package app.lorbezo.screen

import app.flavor.ErrorDialogs
import subitem.adapter.SubItemViewModel
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCaseFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.StopWatchFactory
import app.nav.media.TimerFactory
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import kotlin.properties.Delegates
import lorbezo.item.LorbeZoItemId

class LorbeZoPresenter(
    val playLorbeZoItemUseCaseFactory: PlayItemUseCaseFactory,
    val stopWatchFactory: StopWatchFactory,
    val timerFactory: TimerFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: LorbeZoTrainingView
    lateinit var screenTransition: ViewAttachable
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>
    /**
     * Holds the StopWatchPausable whose target ItemLoadedAction passes to StopTimerRunnable as the
     * stopwatch.
     */
    @JvmField var playItemHandle: StopWatchPausable? = null
    /**
     * Holds the TimerPausable wrapping the item's countdown timer.
     */
    var stopWatchHandle: TimerPausable? = null
    @JvmField var timerHandle: PauseDurationPausable? = null
    @JvmField var subItemViewModels: List<SubItemViewModel>? = null
    @JvmField var currentItem: PlayItemUseCase? = null
    /**
     * Reading this before the first assignment throws IllegalStateException.
     */
    var itemNo: Int by Delegates.notNull()
    @JvmField val compositeDisposable: CompositeDisposable = CompositeDisposable()
    val handleRegistry = PausableRegistry()

    fun releaseStopWatch() {
        // apply returns the non-null handle, so the elvis return fires only when no handle is
        // held. A second call after the field is cleared therefore does nothing.
        playItemHandle?.apply {
            target.stop()
            handleRegistry.unregister(this)
        } ?: return
        playItemHandle = null
    }

    fun releaseTimer() {
        // This mirrors releaseStopWatch for the timer handle: stop, unregister, then clear the
        // field.
        stopWatchHandle?.apply {
            target.stop()
            handleRegistry.unregister(this)
        } ?: return
        stopWatchHandle = null
    }

    /**
     * Shows the same confirm dialog as ErrorHandlerAction, and reattaches the view through
     * screenTransition after the callback.
     */
    fun showUnknownErrorDialog(
        exception: Throwable
    ) {
        errorHandler.showConfirmDialog(
            activity = view.requireActivity(),
            error = exception
        ) { _, _ ->
            screenTransition.attachView(view)
        }
    }
}
