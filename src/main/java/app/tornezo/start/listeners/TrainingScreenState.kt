/*
 * Shared mutable state for the training start screen, passed to each start-screen handler: the use
 * cases and services from the constructor plus lateinit fields assigned later.
 */
package app.tornezo.start.listeners

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import app.training.dialogue.TorneZo
import io.reactivex.rxjava3.core.Scheduler
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TrainingScreenState(
    val getStartTrainingUseCase: NormalSessionSource<TorneZo>,
    @JvmField val startTrainingSessionUseCase: NormalSessionIdSource,
    @JvmField val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
) {
    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException; startId
     * is assigned by CurriculumLoadedHandler and read by StartTrainingHandler.
     */
    lateinit var view: TrainingView
    lateinit var screenTransition: TrainingScreenTransition
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    lateinit var startId: DialogueItemId
    /**
     * Collects the screen's subscriptions so they can be disposed together.
     */
    @JvmField val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
