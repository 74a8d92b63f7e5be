/*
 * Holds what the spell training start screen's actions share: use cases, the tutorial state store,
 * a UI scheduler and error dialogs. Each action class in this package takes this presenter and
 * reads its fields.
 */
package app.spell.start.listeners

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.lesson.spell.SpellSection
import app.review.spell.IxdeTroStartStore
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import app.mileza.sessions.NormalSessionIdSource
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class StartTrainingPresenter(
    val getStartTrainingUseCase: NormalSessionSource<SpellSection>,
    @JvmField val startTrainingSessionUseCase: NormalSessionIdSource,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    val ixdeTroStartSettingTutorialStatePreference: IxdeTroStartStore,
    @JvmField val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * These must be set before any action runs; reading a lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: TrainingView
    lateinit var screenTransition: TrainingScreenTransition
    lateinit var training: TrainingDescriptorV2.Normal
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
