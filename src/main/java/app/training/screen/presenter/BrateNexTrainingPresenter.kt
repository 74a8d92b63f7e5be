/*
 * Holds the training start screen's dependencies and its view, navigation and descriptor state.
 * The handler classes in this package reach these through their presenter reference. The view,
 * screenTransition and trainingDescriptor are lateinit, so they must be set before any handler
 * reads them; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package app.training.screen.presenter

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.curriculum.lessongroup.lesson.training.bratenex.BrateNexUnit

class BrateNexTrainingPresenter(
    getStartTrainingUseCase: NormalSessionSource<BrateNexUnit>,
    startTrainingSessionUseCase: NormalSessionIdSource,
    recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    appFlavorProvider: ModelProvider,
    uiScheduler: Scheduler,
    errorHandler: ErrorDialogs

) {
    lateinit var view: TrainingView

    lateinit var screenTransition: TrainingScreenTransition

    val startTrainingUseCase = getStartTrainingUseCase
    /**
     * The JvmField fields are exposed as plain public fields to Java callers, with no getters.
     */
    @JvmField val startTrainingSessionUseCase = startTrainingSessionUseCase
    @JvmField val recordTotalElapsedTimeUseCase = recordStartTrainingSessionV2TotalElapsedTimeUseCase
    val appFlavorProvider = appFlavorProvider

    @JvmField val uiScheduler = uiScheduler
    val errorHandler = errorHandler

    /**
     * A single CompositeDisposable is shared for collecting Rx subscriptions made on this
     * presenter's behalf.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

}
