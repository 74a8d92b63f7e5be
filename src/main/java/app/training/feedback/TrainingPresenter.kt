/*
 * Drives a normal training session: actions hand it each item spec, it shows the item with a
 * one-based position, and on completion it requests score feedback and moves the view to the
 * feedback screen. The view, screen transition, session id and descriptor are lateinit and must be
 * assigned before either flow runs. currentResult is the shared state both flows read, and each
 * does nothing while it is null.
 */
package app.training.feedback

import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.course.lesson.item.feedback.SessionFeedbackUseCase
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.response.item.ResponseItemId

class TrainingPresenter(val playNormalTrainingUseCaseFactory: TrainingItemFactory,
                        val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
                        val feedbackResponseNormalTrainingUseCase: SessionFeedbackUseCase,
                        @JvmField val uiScheduler: Scheduler,
                        val errorHandler: ErrorDialogs) {

    lateinit var view: TrainingView

    lateinit var screenTransition: FeedbackScreenTransition

    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    /**
     * Last item spec received; its index lookup gives positions and its title labels the feedback
     * screen.
     */
    @JvmField var currentResult: ItemSpec<ResponseItemId>? = null
    @JvmField var pendingFeedback: PauseDurationPausable? = null

    val progressTracker = PausableRegistry()
    /**
     * Holds each feedback subscription, including those started from the error dialog, so
     * disposing it stops them.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    companion object {
        fun sendFeedback(presenter: TrainingPresenter) {
            // Without an item spec there is no title for the feedback screen, so no request is
            // made.
            val result = presenter.currentResult ?: return
            val feedbackSource = presenter.feedbackResponseNormalTrainingUseCase(
                    presenter.trainingSessionId,
                    presenter.trainingDescriptor
            )

            // observeOn comes first so the handlers, which touch the view, run on uiScheduler; on
            // failure the dialog's button calls sendFeedback again, adding a fresh subscription.
            feedbackSource.observeOn(presenter.uiScheduler)
                    .doOnSubscribe(ViewConsumer(presenter))
                    .doFinally(ViewStopRunnable(presenter))
                    .subscribeBy(
                            onError = { e ->
                                presenter.errorHandler.showErrorDialog(presenter.view.requireActivity(), e) { _, _ ->
                                    sendFeedback(presenter)
                                }
                            },
                            onSuccess = { scoreFeedback: ScoreFeedback ->
                                presenter.screenTransition.showFeedback(
                                        presenter.view,
                                        TrainingFeedbackFactory.createFeedbackViewModel(result.title, scoreFeedback, true)
                                )
                            }
                    )
                    .apply { addTo(presenter.compositeDisposable) }
        }
    }

    fun showNextItem(descriptor: TrainingItemDescriptor<ResponseItemId>) {
        val result = currentResult ?: return
        // One-based position: an item at index 0 gives 1, and that same number is passed as both
        // score and item position.
        val nextIndex = result.indexOf(descriptor.itemId) + 1
        view.setScore(nextIndex)
        view.showItem(descriptor, nextIndex)
    }
}
