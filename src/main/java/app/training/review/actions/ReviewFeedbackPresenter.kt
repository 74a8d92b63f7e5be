/*
 * Drives the end of a review training session: it shows items with their one-based position,
 * records the paused time and finishes, then submits feedback and routes to the result screen.
 * Before any method runs, view, screenTransition, sessionId and trainingDescriptor must be
 * assigned. If playTrainingUseCase is null the methods return silently, and commitPauseAndFinish
 * also returns if currentPauseState is null. After the pause time is recorded, ReviewFinishAction
 * calls submitFeedback. That call loads the session, maps it into a feedback pair and hands the
 * pair to ReviewFeedbackResultAction. Each subscription made here goes into compositeDisposable.
 */
package app.training.review.actions

import app.course.lesson.item.ItemDescriptor
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import lesson.response.item.ResponseItemId
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.review.session.ReviewSessionFactory
import app.training.review.session.source.ReviewSessionSource
import app.training.review.session.source.ReviewWordSource
import app.training.session.TrainingSessionId
import app.study.feedback.ScoreFeedback
import app.ui.handler.Stopwatch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import java.time.Duration

/**
 * 総復習トレーニング画面のプレゼンター
 */
class ReviewFeedbackPresenter(
    val playTorveRiaUseCaseFactory: ReviewSessionFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val feedbackResponseTorveRiaUseCase: ReviewSessionSource,
    val getUpdatedResponseTrainingItemStudyRecordUseCase: ReviewWordSource,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
) {
    /**
     * The owner assigns these two before use, and every UI update, dialog activity and route goes
     * through them.
     */
    lateinit var view: ReviewFeedbackView
    lateinit var screenTransition: ReviewFeedbackRouter

    /**
     * These identify the session and training passed to loadReviewSession, so they must be set
     * before submitFeedback runs.
     */
    lateinit var sessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Review

    val sessionController = PausableRegistry()

    /**
     * Holds the finish and submit subscriptions, so disposing it cancels any that are still
     * pending.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Its target's elapsed milliseconds become the delay recorded before completion; null turns
     * commitPauseAndFinish into a no-op.
     */
    var currentPauseState: PauseDurationPausable? = null
    /**
     * The item sequence for the session. When it is null, showNextItem, commitPauseAndFinish and
     * submitFeedback each return without doing anything.
     */
    var playTrainingUseCase: app.mileza.items.ItemGate<ResponseItemId>? = null

    fun commitPauseAndFinish() {
        val r = playTrainingUseCase ?: return
        val pauseState = currentPauseState ?: return
        // elapsed is read as milliseconds, so 1500 becomes a Duration of 1.5 seconds.
        val pauseDuration = Duration.ofMillis(pauseState.target.elapsed)

        // concatArray starts completeAction only after the delay recording completes. An error in
        // either step skips the rest and opens a confirm dialog whose button goes to retry instead
        // of submitting.
        val disposable = Completable.concatArray(
            r.delayCompletion(pauseDuration),
            r.completeAction()
        )
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { e ->
                    errorHandler.showConfirmDialog(view.requireActivity(), e, DialogFeedbackConfirm(this))
                },
                onComplete = ReviewFinishAction(pauseState, this),
            )
        disposable.addTo(compositeDisposable)
    }

    fun showNextItem(trainingItem: TrainingItemDescriptor<ResponseItemId>) {
        val r = playTrainingUseCase ?: return
        // The position is made one-based, so index 0 is shown as item 1; the same number feeds
        // both the progress and the item display.
        val number = 1 + r.indexOf(trainingItem.itemId)
        view.setProgressIndex(number)
        view.showItem(trainingItem, number)
    }

    companion object {
        /**
         * フィードバックを送信し、更新された学習記録とともに結果画面へ遷移する
         */
        fun submitFeedback(presenter: ReviewFeedbackPresenter) {
            // Read before subscribing and passed to the result action, which takes its title from
            // it.
            val r = presenter.playTrainingUseCase ?: return

            // The chain loads the session and flatMaps it through the mapper into a (feedback,
            // updated records) pair, then switches to the UI scheduler. ResponseReviewConsumer
            // runs at subscription, and ResponseViewRunnable runs after success, error or
            // disposal.
            val disposable = presenter
                .feedbackResponseTorveRiaUseCase.loadReviewSession(
                    presenter.sessionId,
                    presenter.trainingDescriptor,
                )
                .flatMap(ResponseReviewMapper(presenter) as io.reactivex.rxjava3.functions.Function<ScoreFeedback, io.reactivex.rxjava3.core.Single<Pair<ScoreFeedback, List<*>>>>)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(ResponseReviewConsumer(presenter))
                .doFinally(ResponseViewRunnable(presenter))
                .subscribeBy(
                    onError = ReviewFeedbackErrorAction(presenter),
                    onSuccess = ReviewFeedbackResultAction(presenter, r),
                )
            disposable.addTo(presenter.compositeDisposable)
        }
    }
}
