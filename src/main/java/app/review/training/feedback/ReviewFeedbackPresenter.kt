/*
 * Drives the review feedback screen. It steps through the items of an ItemDescriptor, and when a
 * pause is committed it records the paused time and completion. It then loads the review session
 * and hands the resulting view model to the screen transition. The lateinit fields are wired in
 * from outside and must be set before any method reads them, or Kotlin throws
 * UninitializedPropertyAccessException. Every subscription goes into compositeDisposable, and the
 * companion holds the shared load and error paths.
 */
package app.review.training.feedback

import android.content.DialogInterface
import app.course.lesson.item.ItemDescriptor
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.mileza.review.results.ReviewResultSource
import app.mileza.review.sessions.ReviewSessionSource
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.review.session.ReviewSessionFactory
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

class ReviewFeedbackPresenter(
    val playTorveRiaUseCaseFactory: ReviewSessionFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val feedbackMultipleQuestionTrainingUseCase: ReviewSessionSource,
    @JvmField val getUpdatedMultipleQuestionTrainingItemStudyRecordUseCase: ReviewResultSource,
    val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs
) {

    /**
     * Receives the disposable of each subscription made here, including every retry of
     * subscribeFeedback, so clearing it cancels any pending save or load.
     */
    val compositeDisposable = CompositeDisposable()

    val pausableManager = PausableRegistry()

    internal lateinit var view: ReviewFeedbackView

    internal lateinit var screenTransition: ReviewFeedbackTransition

    internal lateinit var trainingSessionId: TrainingSessionId

    internal lateinit var trainingDescriptor: TrainingDescriptorV2.Review

    /**
     * Set by PlayTrainingStartHandler; commitPauseTime and both showNextItem overloads read it.
     */
    internal lateinit var playTrainingUseCase: ItemDescriptor<MonologueId>

    /**
     * When null, commitPauseTime does nothing; otherwise its recorder supplies the elapsed pause
     * in milliseconds.
     */
    var pauseDurationPausable: PauseDurationPausable? = null

    fun commitPauseTime() {
        pauseDurationPausable
            ?.run {

                // Example: an elapsed value of 1500 becomes a Duration of 1.5 seconds, which is
                // passed to delayCompletion.
                val elapsedDuration = Duration.ofMillis(pauseDurationRecorder.elapsed)

                // Records the paused time first, then the finish time
                val complete = Completable.concatArray(
                    playTrainingUseCase.delayCompletion(elapsedDuration),
                    playTrainingUseCase.completeAction()
                )
                    .observeOn(uiScheduler)
                    .doOnSubscribe(LoadErrorConsumer(this@ReviewFeedbackPresenter))

                // The recorder is reset and the feedback load started only after both steps
                // complete. An error in either step skips both and shows the confirm dialog that
                // ends feedback.
                complete.subscribeBy(
                    onError = { error ->
                        handleFeedbackError(this@ReviewFeedbackPresenter, error)
                    },
                    onComplete = {
                        pauseDurationRecorder.reset()

                        subscribeFeedback(this@ReviewFeedbackPresenter)
                    }
                ).addTo(compositeDisposable)
            }
    }

    companion object {

        /**
         * Loads the review session for the current session id and descriptor, maps it to a
         * feedback view model through ReviewLoadMapper, and delivers it on the UI scheduler.
         */
        private fun subscribeFeedback(receiver: ReviewFeedbackPresenter) {

            val load: Single<TorveRiaFeedbackViewModel> =
                receiver.feedbackMultipleQuestionTrainingUseCase.loadReviewSession(
                    sessionId = receiver.trainingSessionId,
                    training = receiver.trainingDescriptor
                )
                    .flatMap(ReviewLoadMapper(receiver) as io.reactivex.rxjava3.functions.Function<ScoreFeedback, Single<TorveRiaFeedbackViewModel>>)
                    .observeOn(receiver.uiScheduler)
                    .doOnSubscribe(ReviewErrorConsumer(receiver))

            // On failure, the error dialog's button calls subscribeFeedback again, so the user can
            // retry any number of times; each attempt adds a new disposable.
            load.subscribeBy(
                onError = { error ->
                    receiver.errorHandler.showErrorDialog(
                        receiver.view.requireActivity(),
                        error
                    ) { _: DialogInterface, _: Int ->

                        subscribeFeedback(receiver)
                    }
                },
                onSuccess = { viewModel ->
                    receiver.screenTransition.showFeedback(
                        view = receiver.view,
                        viewModel = viewModel
                    )
                }
            ).addTo(receiver.compositeDisposable)
        }

        /**
         * Shared by FeedbackErrorAction and commitPauseTime; the dialog's button ends the feedback
         * screen through screenTransition.finishFeedback.
         */
        internal fun handleFeedbackError(receiver: ReviewFeedbackPresenter, error: Throwable) {

            receiver.errorHandler.showConfirmDialog(
                receiver.view.requireActivity(),
                error
            ) { _: DialogInterface, _: Int ->
                receiver.screenTransition.finishFeedback(receiver.view)
            }
        }
    }

    // Item numbers shown to the user start at 1
    fun showNextItem(trainingDescriptor: TrainingItemDescriptor<MonologueId>) {

        // Stored first so that the no-argument showNextItem and hasNext work from this item.
        currentItem = trainingDescriptor
        // For example, if indexOf returns 2, the item is shown as number 3, and showItem receives
        // that same 3 as its index argument.
        playTrainingUseCase
            .indexOf(trainingDescriptor.itemId)
            .plus(1)
            .also(view::showItemNumber)
            .run { view.showItem(trainingDescriptor, this) }
    }

    /** The item shown last; showNextItem() moves on from it. */
    internal var currentItem: TrainingItemDescriptor<MonologueId>? = null

    /** True while another item follows the one shown last. */
    internal fun hasNext(): Boolean = currentItem?.let { playTrainingUseCase.isLocked(it.itemId) } ?: false

    /** Shows the item after the one shown last. */
    internal fun showNextItem() {
        // Returns without doing anything if no item has been shown yet.
        val item = currentItem ?: return
        // nextItemId picks the following id, and the one-argument overload then updates
        // currentItem, so repeated calls keep moving forward.
        showNextItem(TrainingItemDescriptor(trainingDescriptor, playTrainingUseCase.nextItemId(item.itemId)))
    }
}
