/*
 * Holds the collaborators and shared state that the listener classes in this package reach
 * through: use-case sources, a UI scheduler, a model provider and error dialogs, plus a disposable
 * container and three late-initialised references. Each handler gets this presenter in its
 * constructor and reads the view, descriptor or screen transition from it when it runs.
 */
package app.seldarix.writingtextblank.start.listeners

import app.exercise.filling.FillBlankExercise
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class CommentaryPresenter(
    @JvmField val getTrainingStartUseCase: NormalSessionSource<FillBlankExercise>,
    @JvmField val startNormalTrainingUseCase: NormalSessionIdSource,
    @JvmField val recordTrainingSessionTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
) {

    val disposables = CompositeDisposable()

    /**
     * TrainingStartHandler reads this, so it must be assigned before a session-start result
     * arrives, or access throws UninitializedPropertyAccessException.
     */
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

    /**
     * All four handlers in this package read view, so assign it before any of them can run.
     */
    lateinit var view: CommentaryView

    lateinit var screenTransition: ScreenTransition
}
