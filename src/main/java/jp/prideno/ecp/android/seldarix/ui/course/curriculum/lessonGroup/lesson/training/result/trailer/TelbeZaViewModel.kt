/*
 * Loads one review item for the current training and pushes its fields into three event holders,
 * and on request resolves the next training of the same lesson. Both Rx chains need
 * trainingDescriptor set first and switch to uiScheduler before touching LiveData. They report
 * failures as an error dialog through the inherited events stream and keep their subscriptions in
 * compositeDisposable until onCleared.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.course.lesson.LessonItemResolver
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.telbeza.callbacks.NoOpAction
import app.mileza.review.ReviewItemSource
import app.telbeza.callbacks.TelbeZaHideLoadingAction
import app.telbeza.callbacks.TelbeZaShowLoadingConsumer
import app.telbeza.callbacks.ForceStopTrainingAction

class TelbeZaViewModel @Inject constructor(
    private val getTelbeZaUseCase: ReviewItemSource,
    val getNextTrainingUseCase: LessonItemResolver,
    val uiScheduler: Scheduler
) : BaseLdViewModel() {
    /**
     * Both actions read this, so it must be assigned before either runs; reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    /**
     * Receives the loaded item's imagePath; translationLd gets its label and noteLd its text.
     */
    val sentenceLd = SingleLiveEvent<String>()
    val translationLd = SingleLiveEvent<String>()
    val noteLd = SingleLiveEvent<String>()
    val navigationEvent = UnitLiveEvent()
    val trainingLd = SingleLiveEvent<TrainingDescriptorV2.Normal>()

    val compositeDisposable = CompositeDisposable()

    /**
     * Runs when an observed lifecycle reaches ON_CREATE, once this object is registered as its
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // doOnSubscribe sits after observeOn, so the show-loading consumer runs on the subscribing
        // thread. doFinally fires after success, error or disposal, so hiding pairs with showing
        // in every case.
        getTelbeZaUseCase.loadReviewItems(trainingDescriptor)
            .observeOn(uiScheduler)
            .doOnSubscribe(TelbeZaShowLoadingConsumer(this))
            .doFinally(TelbeZaHideLoadingAction(this)).subscribeBy(onError = {
                events.postValue(
                    ScreenState.ErrorDialogState(
                        ScreenState.ErrorMessage.ThrowableMessage(it),
                        ForceStopTrainingAction(this)
                    )
                )
            }, onSuccess = {
                sentenceLd.postValue(it.imagePath)
                translationLd.postValue(it.label)
                noteLd.postValue(it.text)
            }).addTo(compositeDisposable)
    }

    /**
     * Resolves the next training of this lesson; the resolved id goes to trainingLd, errors to the
     * error dialog.
     */
    fun onClickMoveToNextTraining() {
        // Looks up the parent lesson's id together with the current training id. The copy keeps
        // every other field: trainingId A resolving to id B emits the same descriptor with
        // trainingId B.
        getNextTrainingUseCase.resolveItem(
            trainingDescriptor.parentDescriptor.lessonId,
            trainingDescriptor.trainingId
        )
            .observeOn(uiScheduler)
            .subscribeBy(onError = {
                // Dismissing the dialog keeps the user on this screen.
                events.value = ScreenState.ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(it), NoOpAction)
            }, onSuccess = {
                trainingLd.value = trainingDescriptor.copy(trainingId = it.id)
            }).addTo(compositeDisposable)
    }

    /**
     * Stops pending requests from writing to the holders after clearing; anything added to a
     * disposed CompositeDisposable is disposed at once.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
