/*
 * Drives the end of a review session: finishTraining waits out the recorded pause, completes the
 * item set, then hands off to submitFeedback. submitFeedback loads the review progress and then
 * the updated progress results, pairs them, and maps them into a feedback view model that the
 * navigator shows. Both chains share the view, navigator, session and descriptor properties, which
 * must be set before either runs, and both add their subscriptions to one CompositeDisposable.
 * showItem only updates the view's position and item display, and it needs itemDescriptor to be
 * set.
 */
package app.training.review.summary

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.course.lesson.item.ItemDescriptor
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.review.result.TorveRiaFeedbackMapper
import app.mileza.review.progress.ReviewProgressResultSource
import app.mileza.review.progress.ReviewProgressSource
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.review.session.ReviewSessionFactory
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
    val playTorveRiaUseCaseFactory: ReviewSessionFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val feedbackBrateNexTorveRiaUseCase: ReviewProgressSource,
    val getUpdatedBrateNexTrainingItemStudyRecordUseCase: ReviewProgressResultSource,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: FeedbackView
    lateinit var screenTransition: FeedbackNavigator
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Review
    /**
     * finishTraining needs both this and pauseRecord, while showItem and submitFeedback need only
     * this; a null makes each call return silently.
     */
    var itemDescriptor: app.mileza.items.ItemGate<BrateNexId>? = null
    var pauseRecord: PauseDurationPausable? = null
    val pausableRegistry = PausableRegistry()

    val compositeDisposable = CompositeDisposable()

    fun finishTraining() {
        val itemDescriptor = itemDescriptor ?: return
        val pauseRecord = pauseRecord ?: return
        // Assumes the recorder is a Stopwatch, since any other type throws ClassCastException
        // here; an elapsed value of 1500 gives a Duration of 1.5 seconds.
        val pauseDuration = Duration.ofMillis((pauseRecord.pauseDurationRecorder as Stopwatch).elapsed)

        // concatArray runs delayCompletion to completion before completeAction starts. An error
        // from either skips the rest and shows a confirm dialog that navigates back. On success
        // the stopwatch is reset and feedback is then submitted.
        Completable
            .concatArray(
                itemDescriptor.delayCompletion(pauseDuration),
                itemDescriptor.completeAction()
            )
            .observeOn(uiScheduler)
            .doOnSubscribe { view.showProgress() }
            .subscribeBy(
                onError = {
                    errorHandler.showConfirmDialog(
                        activity = view.requireActivity(),
                        error = it,
                        onClick = { _, _ ->
                            screenTransition.navigateBack(view)
                        }
                    )
                },
                onComplete = {
                    (pauseRecord.pauseDurationRecorder as Stopwatch).reset()
                    submitFeedback(this)
                })
            .addTo(compositeDisposable)
    }

    fun showItem(descriptor: TrainingItemDescriptor<BrateNexId>) {
        val itemDescriptor = itemDescriptor ?: return
        // Adds one to the value from indexOf, so an item at index 0 is shown as position 1.
        val currentPosition = itemDescriptor.indexOf(descriptor.itemId) + 1

        view.showCurrentPosition(index = currentPosition)
        view.showItem(descriptor = descriptor)
    }

    companion object {
        /**
         * Kept in the companion and given the presenter explicitly. The error dialog's click calls
         * it again with the same presenter, so each retry reruns both loads and adds another
         * subscription to compositeDisposable.
         */
        private fun submitFeedback(presenter: FeedbackPresenter) {
            val itemDescriptor = presenter.itemDescriptor ?: return

            presenter.feedbackBrateNexTorveRiaUseCase
                .loadReviewProgress(
                    sessionId = presenter.trainingSessionId,
                    training = presenter.trainingDescriptor
                )
                .flatMap { feedback ->
                    // the updated records are only available once the feedback has been posted
                    presenter
                        .getUpdatedBrateNexTrainingItemStudyRecordUseCase
                        .loadProgressResults(presenter.trainingDescriptor)
                        .map {
                            // Pairs the posted feedback with the updated results so that onSuccess
                            // can destructure both into the mapper call.
                            feedback to it
                        }
                }
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe { presenter.view.showProgress() }
                .subscribeBy(
                    onError = {
                        presenter.errorHandler.showErrorDialog(
                            activity = presenter.view.requireActivity(),
                            error = it,
                            onClick = { _, _ -> submitFeedback(presenter) })
                    },
                    onSuccess = { (feedback, next) ->
                        presenter.screenTransition.showFeedback(
                            view = presenter.view,
                            viewModel = TorveRiaFeedbackMapper.createFeedback(
                                title = itemDescriptor.title,
                                scoreFeedback = feedback,
                                itemIdWithStudyRecords = next,
                                isMedalEnabled = true
                            )
                        )
                    }
                )
                .addTo(presenter.compositeDisposable)
        }
    }

}
