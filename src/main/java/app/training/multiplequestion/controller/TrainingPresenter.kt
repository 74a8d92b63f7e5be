/*
 * Coordinates one training session between a feedback use case, a TrainingView and a screen
 * transition. Each callback goes to a small action class that calls back into this presenter. The
 * lateinit view, screenTransition, trainingSessionId, trainingDescriptor and playTrainingUseCase
 * must be assigned before any method that reads them runs. Feedback loading goes through
 * collectFeedback, then ShowFeedbackAction on success or HandleErrorAction on failure; the retry
 * dialog of HandleErrorAction calls loadFeedback again. Subscriptions are kept in
 * compositeDisposable, so disposing it cancels pending work.
 */
package app.training.multiplequestion.controller

import app.feature.course.lesson.item.FeedbackMultipleQuestionUseCase
import app.course.lesson.item.ItemSpec
import app.course.lesson.item.TrainingItemFactory
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.flavor.ErrorDialogs
import app.nav.media.PauseDurationRecorderFactory
import app.training.pause.PauseDurationPausable
import app.training.pause.PausableRegistry
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class TrainingPresenter(
    val playNormalTrainingUseCaseFactory: TrainingItemFactory,
    val pauseDurationRecorderFactory: PauseDurationRecorderFactory,
    private val feedbackMultipleQuestionNormalTrainingUseCase: FeedbackMultipleQuestionUseCase,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
) {
    lateinit var view: TrainingView
    lateinit var screenTransition: TrainingFeedbackScreenTransition

    lateinit var trainingSessionId: TrainingSessionId
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    lateinit var playTrainingUseCase: ItemSpec<MonologueId>

    @JvmField var pauseDurationPausable: PauseDurationPausable? = null

    val playLifecycleBinder = PausableRegistry()
    @JvmField val compositeDisposable = CompositeDisposable()

    /**
     * Each call starts a new subscription and adds it to compositeDisposable. observeOn makes both
     * callbacks run on uiScheduler, and ShowProgressConsumer runs as soon as the subscription
     * starts.
     */
    fun loadFeedback() {
        feedbackMultipleQuestionNormalTrainingUseCase.collectFeedback(trainingSessionId, trainingDescriptor)
            .observeOn(uiScheduler)
            .doOnSubscribe(ShowProgressConsumer(this))
            .subscribeBy(onSuccess = ShowFeedbackAction(this),
                onError = HandleErrorAction(this))
            .addTo(compositeDisposable)
    }

    /**
     * Shared by ShowErrorAction and ShowTrainingErrorAction; confirming this dialog returns to
     * training instead of retrying.
     */
    fun handleError(throwable: Throwable) {
        errorHandler.showConfirmDialog(
            view.requireActivity(),
            throwable,
            ReturnToTrainingAction(this))
    }

    /**
     * inc adds one to the index, so an index of 2 is shown as number 3 in both view calls.
     */
    fun showNextItem(itemDescriptor: TrainingItemDescriptor<MonologueId>) {
        playTrainingUseCase.indexOf(itemDescriptor.itemId).inc().let { number ->
            view.setCurrentTrainingNo(number)
            view.showItem(itemDescriptor, number)
        }
    }
}
