/*
 * Drives a review feedback screen: FeedbackReadyHandler supplies the item gate, showNextItem
 * updates the view, and commitPauseAndFinish ends the session. Finishing waits out the recorded
 * pause on the gate, completes it, then loads the feedback with the updated study records and
 * navigates to the result screen. The lateinit fields must be assigned before any call, and every
 * subscription is kept in compositeDisposable.
 */
package app.torveria.feedback

import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.review.result.TorveRiaFeedbackMapper
import app.mileza.items.ItemGate
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.review.listening.source.ListeningReviewSource
import app.training.review.listening.source.ListeningWordSource
import app.training.review.session.ReviewSessionFactory
import app.training.sentence.SentenceId
import app.training.session.TrainingSessionId
import app.ui.handler.Stopwatch
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class FeedbackPresenter(
    playTorveRiaUseCaseFactory: ReviewSessionFactory,
    pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    feedbackSelriRaBlankTorveRiaUseCase: ListeningReviewSource,
    getUpdatedSelriRaBlankTrainingItemStudyRecordUseCase: ListeningWordSource,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {

    /**
     * Must be set before any method runs, since it is read directly and inside the error
     * callbacks.
     */
    lateinit var view: TorveRiaFeedbackView

    lateinit var screenTransition: ScreenTransition

    lateinit var sessionId: TrainingSessionId

    lateinit var trainingDescriptor: TrainingDescriptorV2.Review

    val playTorveRiaUseCase = playTorveRiaUseCaseFactory

    val pauseDurationRecorderFactory = pauseDurationRecorderFactory

    val pauseTracker = PausableRegistry()

    /**
     * Null until FeedbackReadyHandler assigns it; each method here returns without effect while it
     * is null.
     */
    var itemGate: ItemGate<SentenceId>? = null

    private val feedbackUseCase = feedbackSelriRaBlankTorveRiaUseCase

    @JvmField val updatedStudyRecordUseCase = getUpdatedSelriRaBlankTrainingItemStudyRecordUseCase

    /**
     * Its target must be a Stopwatch, because commitPauseAndFinish casts it.
     */
    var pauseRecord: PauseDurationPausable? = null

    /**
     * Holds every subscription started here, so disposing it cancels any pending finish or load.
     */
    val compositeDisposable = CompositeDisposable()

    fun commitPauseAndFinish() {
        // Without a gate or a pause record, finishing is silently skipped.
        val itemGate = itemGate ?: return

        val pauseRecord = pauseRecord ?: return
        val stopwatch = pauseRecord.target as Stopwatch
        // elapsed is read as milliseconds, so 1500 becomes a 1.5 second duration.
        val pauseDuration = Duration.ofMillis(stopwatch.elapsed)
        // concatArray subscribes to completeAction only after the delay completes, so the two
        // steps never overlap; a failure in either one shows a dialog that navigates back.
        Completable.concatArray(
            itemGate.delayCompletion(pauseDuration),
            itemGate.completeAction()
        )
            .observeOn(uiScheduler)
            .subscribeBy(onError = { e ->
                errorHandler.showConfirmDialog(view.requireActivity(), e) { _, _ ->
                    screenTransition.navigateBack(
                        view
                    )
                }
            }) {
                (pauseRecord.target as Stopwatch).reset()
                // The stopwatch is reset only after both steps succeed, and only then does
                // feedback loading begin.
                subscribeToFeedback()
            }
            .addTo(compositeDisposable)
    }

    private fun subscribeToFeedback() {
        val itemGate = itemGate ?: return
        val trainingSessionId = sessionId

        // Progress is shown on subscribe and dismissed after success, error or disposal; on error,
        // the dialog callback calls this method again, adding a new subscription each time.
        feedbackUseCase.loadListeningSession(trainingSessionId, trainingDescriptor)
            .flatMap { feedback ->
                // the updated records are only available once the result has been posted
                updatedStudyRecordUseCase.loadListeningWords(trainingDescriptor)
                    .map { feedback to it }
            }
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .doFinally { view.dismissProgress() }
            .subscribeBy(
                onError = { e ->
                    errorHandler.showErrorDialog(view.requireActivity(), e) { _, _ ->
                        subscribeToFeedback()
                    }
                }
            ) { (feedback, updatedRecords) ->
                val sessionTitle = itemGate.title

                screenTransition.navigateToResult(
                    view,
                    TorveRiaFeedbackMapper.createFeedback(
                        sessionTitle, feedback, updatedRecords, true
                    )
                )
            }
            .addTo(compositeDisposable)
    }

    fun showNextItem(
        itemDescriptor: TrainingItemDescriptor<SentenceId>
    ) {
        val itemGate = itemGate ?: return

        // indexOf is zero-based, so the item at index 0 is shown as number 1.
        val currentItemNumber = itemGate.indexOf(itemDescriptor.itemId) + 1
        view.setCurrentItemNumber(currentItemNumber)

        view.showTrainingItem(itemDescriptor, currentItemNumber)
    }
}
