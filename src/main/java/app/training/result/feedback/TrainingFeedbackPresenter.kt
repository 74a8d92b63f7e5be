/*
 * Drives the spell training feedback screen. ShowNextItemHandler stores the current ItemSpec, then
 * showNextItem marks the item's position. loadFeedback fetches the score through
 * NormalTrainingSource and, on success, passes a scorable feedback view model to
 * FeedbackScreenTransition. The lateinit view, screenTransition, trainingSessionId and
 * trainingDescriptor must be set before either path runs.
 */
package app.training.result.feedback

import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.flavor.ErrorDialogs
import app.lesson.spell.item.SpellItemId
import app.nav.media.PauseDurationRecorderFactory
import app.mileza.training.NormalTrainingSource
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

class TrainingFeedbackPresenter(
    val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    val feedbackShortSpellNormalTrainingUseCase: NormalTrainingSource,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {

    /**
     * Reading any of these before they are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var view: TrainingFeedbackView
    lateinit var screenTransition: FeedbackScreenTransition

    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    /**
     * This stays null until ShowNextItemHandler stores a result; both loadFeedback and
     * showNextItem return silently while it is null.
     */
    @JvmField var currentResult: ItemSpec<SpellItemId>? = null

    @JvmField var repository: PauseDurationPausable? = null
    val pauseRecorder: PausableRegistry = PausableRegistry()
    /**
     * Each loadFeedback call adds its subscription here, and that includes calls made through
     * retry dialogs.
     */
    @JvmField val compositeDisposable: CompositeDisposable = CompositeDisposable()

    companion object {
        fun loadFeedback(presenter: TrainingFeedbackPresenter) {
            // The result is captured now, so the title in the view model comes from the result
            // stored when loading began, even if a newer one is stored before the load finishes.
            val currentResult = presenter.currentResult ?: return

            presenter.feedbackShortSpellNormalTrainingUseCase.loadTraining(presenter.trainingSessionId,
                presenter.trainingDescriptor)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe { presenter.view.showProgress() }
                .doFinally { presenter.view.dismissProgress() }
                .subscribeBy(
                    onError = {
                        presenter.errorHandler.showErrorDialog(
                            activity = presenter.view.getActivity2(),
                            error = it,
                            onClick = RetryDialogListener(presenter)
                        )
                    },
                    onSuccess = {
                        presenter.screenTransition.showFeedback(
                            view = presenter.view,
                            viewModel = TrainingFeedbackFactory.createFeedbackViewModel(
                                title = currentResult.title,
                                scoreFeedback = it,
                                isScorable = true
                            )
                        )
                    }
                ).addTo(presenter.compositeDisposable)
        }
    }

    fun showNextItem(item: TrainingItemDescriptor<SpellItemId>) {
        val currentResult = currentResult ?: return
        // The view receives a one-based position, so an item found at index 2 of the result is
        // shown as 3.
        val index = currentResult.indexOf(item.itemId)
        view.setCurrentIndex(index + 1)

        view.showItem(item = item)
    }
}
