/*
 * Holds the state of the feedback screen and drives its loading and navigation.
 * FeedbackItemConsumer stores an item spec in currentFeedback, and both showTrainingItem and
 * loadFeedback do nothing until it is set. loadFeedback asks the use case for the session's
 * feedback and delivers the result on uiScheduler. On success it navigates to the feedback screen
 * with a built view model, and on failure it shows an error dialog whose retry calls loadFeedback
 * again. The lateinit fields must be assigned before either method runs.
 */
package app.training.feedback.screen

import android.content.DialogInterface
import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.course.lesson.item.usecase.FeedbackBrateNexNormalTrainingUseCase
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

class FeedbackPresenter(
    val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val feedbackBrateNexNormalTrainingUseCase: FeedbackBrateNexNormalTrainingUseCase,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * These are the view and navigation targets; reading any of these lateinit fields before it is
     * assigned throws.
     */
    internal lateinit var view: FeedbackView
    internal lateinit var screenTransition: ScreenTransition
    internal lateinit var trainingSessionId: TrainingSessionId
    internal lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    @JvmField var currentFeedback: ItemSpec<BrateNexId>? = null
    internal lateinit var retryHandler: PauseDurationPausable

    val trainingStateHolder: PausableRegistry = PausableRegistry()

    @JvmField val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun loadFeedback() {
        // Taking a local copy gives the success lambda a non-null spec to read the title from.
        val feedback = currentFeedback ?: return

        val singleFeedback = feedbackBrateNexNormalTrainingUseCase.loadFeedback(
                trainingSessionId,
                trainingDescriptor
            )
                .observeOn(uiScheduler)
                .doOnSubscribe(PauseTimerErrorConsumer(this))

        singleFeedback.subscribeBy({ error ->
            val onRetry = { _: DialogInterface, _: Int -> loadFeedback() }
            this.errorHandler.showErrorDialog(view.getActivity2(), error, onRetry)
        }, { scoreFeedback ->
            val viewModel: TrainingFeedbackViewModel = TrainingFeedbackFactory.createFeedbackViewModel(feedback.title, scoreFeedback, true)
            this.screenTransition.navigateToFeedback(view, viewModel)
        }).also { compositeDisposable.add(it) }
    }

    fun showTrainingItem(trainingItemDescriptor: TrainingItemDescriptor<BrateNexId>) {
        val feedback = this.currentFeedback ?: return
        // Adds one so the view shows a one-based number: the item at index 0 is shown as 1.
        val currentNumber: Int = feedback.indexOf(trainingItemDescriptor.itemId) + 1
        view.showItemNumber(currentNumber)
        view.showItem(trainingItemDescriptor)
    }
}
