/*
 * Drives the training feedback screen. attachView stores the view, callback, session and
 * descriptor that loading reads, so it must run first. loadAndShowItems registers a pause recorder
 * and loads the items on the UI scheduler; FeedbackResultHandler caches them in latestResult and
 * shows the current one through showNextItem. subscribeFeedback then requests score feedback for
 * the same session. Pause, resume and close all go to one PausableRegistry, and every subscription
 * is collected in one CompositeDisposable that detachView ends.
 */
package app.selrira.training

import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.course.lesson.item.feedback.FeedbackSelriRaNormalTrainingUseCase
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import app.training.sentence.SentenceId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class TrainingFeedbackPresenter(
    private val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    private val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val feedbackSelriRaNormalTrainingUseCase: FeedbackSelriRaNormalTrainingUseCase,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
)
{
    /**
     * Set only by attachView; reading any of these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: FeedbackViewContract
    lateinit var presenterCallback: FeedbackPresenterContract
    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    /**
     * Holds the pausables that the pause, resume, stop and lifecycle calls below act on.
     */
    private val stateTracker = PausableRegistry()
    @JvmField val compositeDisposable = CompositeDisposable()
    /**
     * Written by FeedbackResultHandler; showNextItem and subscribeFeedback do nothing while it is
     * still null.
     */
    @JvmField var latestResult: ItemSpec<SentenceId>? = null
    /**
     * Replaced on each loadAndShowItems call by a new wrapper that is also registered in
     * stateTracker.
     */
    @JvmField var pageState: PauseDurationPausable? = null

    fun showNextItem(descriptor: TrainingItemDescriptor<SentenceId>)
    {
        val result = latestResult
            ?: return
        // Shifts the position from indexOf by one for display, so position 0 is shown as index 1.
        val index = result.indexOf(descriptor.itemId) + 1
        view.setCurrentIndex(index)
        view.showItem(descriptor, index)
    }

    fun attachView(
        view: FeedbackViewContract,
        presenterCallback: FeedbackPresenterContract,
        trainingSessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    ) {
        this.view = view
        this.presenterCallback = presenterCallback
        this.trainingSessionId = trainingSessionId
        this.trainingDescriptor = trainingDescriptor
    }

    /**
     * Drops the pause recorder and ends every subscription of this screen.
     */
    fun detachView() {
        stateTracker.pausables.clear()
        // A disposed CompositeDisposable disposes anything added later, so subscriptions made
        // after detachView are disposed at once.
        compositeDisposable.dispose()
    }

    /**
     * Registers the pause recorder of this screen, then loads the items; FeedbackResultHandler
     * stores them and shows the first one.
     */
    fun loadAndShowItems() {
        pageState = PauseDurationPausable(pauseDurationRecorderFactory.create()).also {
            stateTracker.register(it)
        }
        // Both handlers run on uiScheduler; a failed load goes to ShowErrorRetryTransition instead
        // of FeedbackResultHandler.
        playNormalTrainingUseCaseFactory
            .createItems(trainingSessionId, trainingDescriptor, SentenceId::class.java)
            .observeOn(uiScheduler)
            .subscribeBy(onError = ShowErrorRetryTransition(this), onSuccess = FeedbackResultHandler(this))
            .addTo(compositeDisposable)
    }

    fun pauseTraining() = stateTracker.pauseForDialog()

    fun resumeTraining() = stateTracker.resumeForDialog()

    fun close() = stateTracker.stop()

    fun onPause() = stateTracker.onPause()

    fun onResume() = stateTracker.onResume()

    companion object
    {
        fun subscribeFeedback(presenter: TrainingFeedbackPresenter)
        {
            // The result is captured here and handed to ShowScoreFeedback, so a later change to
            // latestResult does not affect this request.
            val result = presenter.latestResult
                ?: return
            // ViewRevealConsumer runs on subscribe, and doFinally runs ViewFinishAction after
            // success, error or disposal alike.
            val singleSubscription = presenter.feedbackSelriRaNormalTrainingUseCase(
                    presenter.trainingSessionId,
                    presenter.trainingDescriptor)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(ViewRevealConsumer(presenter))
                .doFinally(ViewFinishAction(presenter))

            singleSubscription
                .subscribeBy(
                    onError = ShowErrorAlert(presenter),
                    onSuccess = ShowScoreFeedback(presenter, result))
                .addTo(presenter.compositeDisposable)
        }
    }
}
