/*
 * Starts a training session for trainingDescriptor and hands it to the screen transition.
 * startTraining loads session ids, maps them through TrainingSessionIdMapper and switches to
 * uiScheduler. It then either starts the session, passing isRetry on, or shows an error dialog
 * whose callback finishes training. The subscription is kept in compositeDisposable.
 */
package app.ui.mileza.start.listener

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.lesson.speedread.MileZaSection
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TrainingStartPresenter(
        val getStartTrainingUseCase: NormalSessionSource<MileZaSection>,
        val startTrainingSessionUseCase: NormalSessionIdSource,
        val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
        val appFlavorProvider: ModelProvider,
        val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs) {

    /**
     * view, screenTransition and trainingDescriptor must be assigned before startTraining, or
     * reading them throws UninitializedPropertyAccessException.
     */
    lateinit var view: TrainingView
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    val compositeDisposable = CompositeDisposable()

    fun  startTraining( isRetry: Boolean) {

        // observeOn puts the success and error callbacks, and the doFinally action after it, on
        // uiScheduler. StartErrorHandler runs at subscription, and StartViewShowRunnable runs
        // after success, error or disposal.
        val disposable =  startTrainingSessionUseCase.loadSessionIds(trainingDescriptor)
                .flatMap(TrainingSessionIdMapper(this))
                .observeOn(uiScheduler)
                .doOnSubscribe(StartErrorHandler(this))
                .doFinally(StartViewShowRunnable(this))
                .subscribeBy(onError = {
                    errorHandler.showConfirmDialog(view.requireActivity(), it) { _, _ ->
                        screenTransition.finishTraining(view)
                    }

                }, onSuccess = {
                    screenTransition.startSession(view, it, isRetry)
                })
        disposable.addTo(compositeDisposable)
    }
}
