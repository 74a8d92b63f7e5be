/*
 * Holds the dependencies and shared state used by the skit start-screen handlers. The handler
 * classes read its fields rather than receiving them separately.
 */
package app.zenvenor.screen

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import app.training.phrase.TrainingUnit
import app.training.phrase.item.TrainingItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class ZenveNorPresenter(
    val getStartTrainingUseCase: NormalSessionSource<TrainingUnit>,
    @JvmField val startTrainingSessionUseCase: NormalSessionIdSource,
    val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: io.reactivex.rxjava3.core.Scheduler,
    val errorHandler: ErrorDialogs
) {

    /**
     * view, screenTransition and trainingDescriptor must be assigned before any handler runs,
     * because reading them earlier throws.
     */
    lateinit var view: SkitView
    lateinit var screenTransition: ScreenTransition
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    /**
     * A SingleSubject delivers only one outcome: either the first item id from
     * TrainingLoadedHandler or the error from StartErrorHandler.
     */
    @JvmField val startItemSubject = io.reactivex.rxjava3.subjects.SingleSubject.create<TrainingItemId>()

    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
}
