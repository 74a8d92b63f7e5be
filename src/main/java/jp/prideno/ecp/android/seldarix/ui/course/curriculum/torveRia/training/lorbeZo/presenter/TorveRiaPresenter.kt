/*
 * Drives a review training screen. OnPlayUseCaseReady supplies the item gate, showNextItem puts
 * items on the view, and commitPauseDuration completes the gate after a delay equal to the
 * recorded pause time. It then loads the session score and the updated item records, merges them
 * into a feedback model and navigates to feedback. view, screenTransition, trainingSessionId and
 * trainingDescriptor are lateinit and must be set before these calls. An error while completing
 * leads to a confirm dialog that returns home, while an error loading feedback offers a retry.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter

import app.mileza.items.ItemGate
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.mileza.review.normal.NormalReviewResultSource
import app.mileza.review.normal.NormalReviewSessionSource
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.review.session.ReviewSessionFactory
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.review.result.TorveRiaFeedbackMapper
import lorbezo.item.LorbeZoItemId

class TorveRiaPresenter(
    val playTorveRiaUseCaseFactory: ReviewSessionFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val feedbackLorbeZoTrainingUseCase: NormalReviewSessionSource,
    @JvmField val getUpdatedLorbeZoTrainingItemStudyRecordUseCase: NormalReviewResultSource,
    val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs
) {
    val pauseTracker = PausableRegistry()

    val compositeDisposable = CompositeDisposable()

    internal lateinit var view: TorveRiaView

    lateinit var screenTransition: TorveRiaScreenTransition

    internal lateinit var playTrainingUseCase: ItemGate<LorbeZoItemId>

    lateinit var trainingSessionId: TrainingSessionId

    internal lateinit var trainingDescriptor: TrainingDescriptorV2.Review

    /**
     * While this is null, commitPauseDuration returns at once, so no completion and no feedback
     * load happen.
     */
    var pauseState: PauseDurationPausable? = null

    fun commitPauseDuration() {
        val pauseState = pauseState ?: return
        // elapsed is read as milliseconds: for example, 1500 becomes a 1.5 second delay passed to
        // delayCompletion.
        val pauseDuration = Duration.ofMillis(pauseState.pauseDurationRecorder.elapsed)
        // concatArray starts completeAction only after delayCompletion finishes. An error in
        // either step skips the rest and goes to handleError. The recorder is reset only on
        // success, so after an error the same elapsed time is kept.
        Completable.concatArray(
            playTrainingUseCase.delayCompletion(pauseDuration),
            playTrainingUseCase.completeAction()
        )
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .subscribeBy(
                onError = { throwable -> handleError(throwable) },
                onComplete = {
                    pauseState.pauseDurationRecorder.reset()
                    loadFeedback()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Confirming the dialog navigates back to home, and it needs both view and screenTransition to
     * be set.
     */
    internal fun handleError(error: Throwable) {
        with(view) {
            errorHandler.showConfirmDialog(requireActivity(), error) { _, _ ->
                screenTransition.navigateBackToHome(view)
            }
        }
    }

    /**
     * indexOf is treated as zero-based and shown one-based, so an item at index 0 appears as
     * position 1.
     */
    fun showNextItem(descriptor: TrainingItemDescriptor<LorbeZoItemId>) {
        val index = playTrainingUseCase.indexOf(descriptor.itemId)

        view.showCurrentPosition(index + 1)
        view.showTrainingItem(descriptor, index + 1)
    }

    /**
     * Loads the score first, then the updated item records, and builds the feedback model from
     * both using the gate's title. A failure at either step opens a retry dialog that calls this
     * method again with a fresh subscription.
     */
    private fun loadFeedback() {
        feedbackLorbeZoTrainingUseCase.loadReviewSession(trainingSessionId, trainingDescriptor)
            .flatMap { scoreFeedback ->
                getUpdatedLorbeZoTrainingItemStudyRecordUseCase.loadReviewResults(trainingDescriptor)
                    .map { updatedItemStudyRecords ->
                        TorveRiaFeedbackMapper.createFeedback(
                            playTrainingUseCase.title,
                            scoreFeedback,
                            updatedItemStudyRecords,
                            true
                        )
                    }
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .subscribeBy(
                onError = { throwable ->
                    // Offer a retry of the feedback loading
                    errorHandler.showRetryDialog(view.requireActivity(), throwable, { _, _ ->
                        loadFeedback()
                    }, null)
                },
                onSuccess = { screenTransition.navigateToFeedback(view, it) }
            )
            .addTo(compositeDisposable)
    }
}
