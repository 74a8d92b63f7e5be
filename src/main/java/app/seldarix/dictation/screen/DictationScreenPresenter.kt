package app.seldarix.dictation.screen

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.usecase.training.start.GetStartTrainingUseCase
import app.usecase.training.start.RecordElapsedTimeUseCase
import app.usecase.training.start.StartTrainingSessionUseCase
import dictation.training.DictationTraining
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class DictationScreenPresenter(
    val getStartTrainingUseCase: GetStartTrainingUseCase<DictationTraining>,
    val startTrainingSessionUseCase: StartTrainingSessionUseCase,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: RecordElapsedTimeUseCase,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    val errorHandler: ErrorDialogs,
) {
    /**
     * view and screenTransition must be assigned before any action runs. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var view: DictationScreenView
    lateinit var screenTransition: DictationScreenTransition
    /**
     * This is null until it is set, and it only ever holds a Normal descriptor.
     */
    var trainingDescriptor: TrainingDescriptorV2.Normal? = null
    val resourceProvider = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
