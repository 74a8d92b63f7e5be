package app.selrira.training

import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.course.lesson.item.feedback.FeedbackSelriRaNormalTrainingUseCase
import app.flavor.ErrorDialogs
import app.training.pause.PauseRecorderFactory
import app.training.pause.PauseState
import app.training.pause.PauseStateTrackerRegistry
import app.training.session.TrainingSessionId
import app.training.sentence.SentenceId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class TrainingFeedbackPresenter(
    private val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    private val pauseDurationRecorderFactory: PauseRecorderFactory,
    private val feedbackSelriRaNormalTrainingUseCase: FeedbackSelriRaNormalTrainingUseCase,
    private val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs
)
{
    /**
     * The lateinit fields must be assigned before showNextItem or subscribeFeedback, or access
     * throws.
     */
    lateinit var view: FeedbackViewContract
    var presenterCallback: FeedbackPresenterContract? = null
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    private val stateTracker = PauseStateTrackerRegistry()
    private val compositeDisposable = CompositeDisposable()
    var latestResult: ItemSpec<SentenceId>? = null
    private var pageState: PauseState? = null

    fun showNextItem(descriptor: TrainingItemDescriptor<SentenceId>)
    {
        // Does nothing until a result has been received.
        val result = latestResult
            ?: return
        // One-based position, so an indexOf result of 0 becomes 1.
        val index = result.indexOf(descriptor.itemId) + 1
        view.setCurrentIndex(index)
        view.showItem(descriptor, index)
    }

    companion object
    {
        fun subscribeFeedback(presenter: TrainingFeedbackPresenter)
        {
            // Without a stored result nothing is subscribed. The value captured here is what the
            // success consumer receives, even if latestResult changes later.
            val result = presenter.latestResult
                ?: return
            // Results are delivered on uiScheduler. The progress indicator is shown on subscribe
            // and dismissed by doFinally after success, error or disposal.
            val singleSubscription = presenter.feedbackSelriRaNormalTrainingUseCase(
                    presenter.trainingSessionId,
                    presenter.trainingDescriptor)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(ShowProgressConsumer(presenter))
                .doFinally(DismissProgressAction(presenter))

            singleSubscription
                .subscribeBy(
                    onError = FeedbackErrorConsumer(presenter),
                    onSuccess = FeedbackSuccessConsumer(presenter, result))
                .addTo(presenter.compositeDisposable)
        }
    }
}
