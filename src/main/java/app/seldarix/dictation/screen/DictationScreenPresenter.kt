/*
 * Holds the shared dependencies and state that the screen actions (start, session, error and retry
 * handlers) read through their presenter reference.
 */
package app.seldarix.dictation.screen

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import app.mileza.sessions.NormalSessionIdSource
import dictation.training.DictationTraining
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class DictationScreenPresenter(
    val getStartTrainingUseCase: NormalSessionSource<DictationTraining>,
    @JvmField val startTrainingSessionUseCase: NormalSessionIdSource,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    val errorHandler: ErrorDialogs,
) {
    /**
     * view and screenTransition are lateinit, so they must be assigned before any action touches
     * them; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var view: DictationScreenView
    lateinit var screenTransition: DictationScreenTransition
    /**
     * Unset until it is set, and it only ever holds a Normal descriptor.
     */
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    /**
     * Collects disposables so they can be cleared together.
     */
    @JvmField val resourceProvider = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
