/*
 * Ends a training item's feedback flow. moveToResult first finishes the session through the item's
 * DocumentTraining and then requests feedback for the item's training descriptor. On the UI
 * scheduler it turns that feedback into a view model for ScreenTransition.moveToResult, or shows a
 * force-retry dialog whose button calls moveToResult again. The view, screen transition, session
 * id and item descriptor are lateinit and must be assigned before that call, and a null
 * playItemUseCase makes the call do nothing. The presenter also holds the item's stopwatch and
 * pause recorder, each reachable under two property names.
 */
package app.seldarix.torneZo.feedback

import app.flavor.ErrorDialogs
import app.training.document.dependencies.FeedbackDependencies
import app.training.document.model.DocumentTraining
import app.training.document.model.DocumentTrainingFactory
import app.training.pause.PauseDurationPausable
import app.nav.media.PauseDurationRecorderFactory
import app.training.pause.PausableRegistry
import app.nav.media.StopWatchFactory
import app.training.pause.StopWatchPausable
import app.training.session.TrainingSessionId
import dialogue.check.item.DialogueItemId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import app.training.feedback.screen2.TrainingFeedbackFactory as TrainingFeedbackConverter

class TorneZoFeedbackPresenter(
    val playTorneZoTrainingItemUseCaseFactory: DocumentTrainingFactory,
    private val feedbackTorneZoTrainingUseCase: FeedbackDependencies,
    @JvmField val stopWatchFactory: StopWatchFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    @JvmField val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs,
) {

    /**
     * Assigned by whoever creates the presenter; reading either before that throws
     * UninitializedPropertyAccessException, and the dialog click actions read both.
     */
    lateinit var view: FeedbackView
    lateinit var screenTransition: ScreenTransition

    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>
    /**
     * moveToResult copies this into a local at its start, so reassigning it later does not change
     * the running request or the title used in its result.
     */
    @JvmField var playItemUseCase: DocumentTraining? = null

    // The item's stopwatch and pause recorder, set by the listeners (Java reads the fields) and
    // read by the fragment under the service names.
    @JvmField var trainingPausableStopWatch: StopWatchPausable? = null
    @JvmField var trainingPausablePauseDurationRecorder: PauseDurationPausable? = null
    /**
     * Alias for trainingPausableStopWatch; reads and writes through either name use the same
     * field.
     */
    var legacyFeedbackService: StopWatchPausable?
        get() = trainingPausableStopWatch
        set(value) {
            trainingPausableStopWatch = value
        }
    /**
     * Alias for trainingPausablePauseDurationRecorder, sharing the same field.
     */
    var compositionFeedbackService: PauseDurationPausable?
        get() = trainingPausablePauseDurationRecorder
        set(value) {
            trainingPausablePauseDurationRecorder = value
        }
    @JvmField val feedbackConverter = PausableRegistry()

    /**
     * Each moveToResult call adds its subscription here, so disposing this container cancels
     * pending requests.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    fun moveToResult() {
        val playItemUseCase = playItemUseCase ?: return
        view.showProgress()
        // The session's finish time (the item's was recorded by the next button) comes first:
        // andThen requests feedback only after it completes, and a failure in either
        // goes to the error callback. Results are observed on uiScheduler because both callbacks
        // touch the view.
        playItemUseCase
            .finish(trainingSessionId)
            .andThen(
                feedbackTorneZoTrainingUseCase(
                    trainingSessionId,
                    trainingItemDescriptor.trainingDescriptor,
                )
            )
            .observeOn(uiScheduler)
            .subscribe(
                { trainingFeedback ->
                    view.dismissProgress()

                    // Review descriptors are not supported: the exception is thrown from the
                    // success callback after progress is already dismissed, so no result screen
                    // opens.
                    when (val trainingDescriptor = trainingItemDescriptor.trainingDescriptor) {
                        is TrainingDescriptorV2.Normal ->
                            screenTransition.moveToResult(
                                view,
                                trainingDescriptor,
                                TrainingFeedbackConverter.createFeedbackViewModel(
                                    playItemUseCase.title,
                                    trainingFeedback,
                                    false
                                )
                            )

                        is TrainingDescriptorV2.Review ->
                            throw SeldaRixModuleException.NotSupportedTorveRia()
                    }
                },
                { throwable ->
                    view.dismissProgress()
                    // Offers a forced retry that runs this method again
                    errorHandler.showForceRetryDialog(
                        view.requireActivity(),
                        throwable,
                        RetryFeedbackClickAction(this)
                    )
                }
            )
            .addTo(compositeDisposable)
    }
}
