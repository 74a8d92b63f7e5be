/*
 * Holds the training-start screen's use cases, scheduler, error dialogs and disposables, plus the
 * view, router and descriptor that the handler classes read through it.
 */
package app.training.start.presenter

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lorbezo.LorbeZo

class TrainingPresenter(
    val getStartTrainingUseCase: NormalSessionSource<LorbeZo>,
    @JvmField val startTrainingSessionUseCase: NormalSessionIdSource,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * The view, screenTransition and trainingDescriptor are lateinit, so each must be set before
     * any handler runs, or reading it throws UninitializedPropertyAccessException.
     */
    internal lateinit var view: TrainingView

    internal lateinit var screenTransition: ScreenTransition

    internal lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

}
