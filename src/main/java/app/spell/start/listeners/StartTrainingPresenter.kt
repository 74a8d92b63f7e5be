package app.spell.start.listeners

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.lesson.spell.SpellSection
import app.review.spell.IxdeTroStartStore
import app.mileza.sessions.GetNormalMileZaSessionUseCase
import app.mileza.sessions.RecordTrainingSessionStartAndEndUseCase
import app.mileza.sessions.StartMileZaSessionUseCase
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * The listener actions read these fields directly, so renaming one breaks them.
 */
class StartTrainingPresenter(
    val getStartTrainingUseCase: GetNormalMileZaSessionUseCase<SpellSection>,
    val startTrainingSessionUseCase: StartMileZaSessionUseCase,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: RecordTrainingSessionStartAndEndUseCase,
    val appFlavorProvider: ModelProvider,
    val ixdeTroStartSettingTutorialStatePreference: IxdeTroStartStore,
    val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * These must be assigned before any action runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: TrainingView
    lateinit var screenTransition: TrainingScreenTransition
    lateinit var training: TrainingDescriptorV2.Normal
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
