/*
 * Drives the training start screen. selectOption obtains a session id, records the session start,
 * loads the start data, and then asks screenTransition to open the first sub-item. view,
 * screenTransition and trainingDescriptor are lateinit, so they must be assigned before
 * selectOption or any listener runs; otherwise Kotlin throws UninitializedPropertyAccessException.
 * Subscriptions collect in compositeDisposable so that unsubscribe can cancel them.
 */
package training.readandlookup.start.listeners

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import lesson.guide.TrainingGuide

/**
 * Five of the six dependencies are public because the listener classes in this package read
 * appFlavorProvider and errorHandler from the presenter.
 */
class TrainingStartPresenter(
        val getTrainingStartUseCase: NormalSessionSource<TrainingGuide>,
        private val startTrainingSessionUseCase: NormalSessionIdSource,
        val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
        val appFlavorProvider: ModelProvider,
        val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs
) {

    lateinit var view: TrainingStartView

    lateinit var screenTransition: ScreenTransition
    /**
     * selectOption uses this descriptor three ways: to get the session id, to load the start data,
     * and as the root of the opened sub-item's descriptor.
     */
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    /**
     * clear() leaves the container reusable, unlike dispose(), so selectOption can still add
     * subscriptions after unsubscribe.
     */
    val compositeDisposable = CompositeDisposable()

    /** Drops pending loads; called when the screen detaches. */
    fun unsubscribe() = compositeDisposable.clear()

    /**
     * Each call builds a new chain and runs loadSessionIds again, so two taps before the first
     * finishes produce two independent sessions. On error, the dialog's OnRetryDialogClick closes
     * the screen.
     */
    fun selectOption(displayTutorials: Boolean) {
        // The session id comes first. The elapsed-time record must complete before start data
        // loads, and andThen re-emits the id. doFinally follows observeOn, so dismissProgress runs
        // on uiScheduler. On success the first item's first sub-item opens, and first() throws if
        // either list is empty.
        startTrainingSessionUseCase.loadSessionIds(trainingDescriptor)
                .flatMap { sessionId ->
                    recordStartTrainingSessionV2TotalElapsedTimeUseCase.startSession(sessionId)
                            .andThen(Single.just(sessionId))
                }
                .flatMap { sessionId ->
                    getTrainingStartUseCase.loadSessions(trainingDescriptor)
                            .map { sessionId to it }
                }
                .observeOn(uiScheduler)
                .doOnSubscribe { view.begin() }
                .doFinally { view.end() }
                .subscribeBy(
                        onError = {
                            errorHandler.showConfirmDialog(
                                    view.requireActivity(), it,
                                    OnRetryDialogClick(this@TrainingStartPresenter))
                        },
                        onSuccess = { (trainingSessionId, trainingStart) ->
                            val trainingItem = trainingStart.training.getItems().first()
                            val subItem = trainingItem.subItems.first()
                            val subItemDescriptor = TrainingSubItemDescriptor(
                                    TrainingItemDescriptor(trainingDescriptor, trainingItem.id),
                                    subItem.id)
                            screenTransition.openTraining(
                                    view = view,
                                    sessionId = trainingSessionId,
                                    subItemDescriptor = subItemDescriptor,
                                    displayTutorials = displayTutorials
                            )
                        }
                ).addTo(compositeDisposable)
    }

}
