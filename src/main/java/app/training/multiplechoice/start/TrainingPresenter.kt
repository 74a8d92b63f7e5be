/*
 * Holds the dependencies and shared state that this package's callback classes read through their
 * presenter reference: session sources, the flavor provider, the UI scheduler and error dialogs.
 * view, screenTransition and trainingDescriptor are lateinit, so they must be assigned before any
 * callback runs, or UninitializedPropertyAccessException is thrown.
 */
package app.training.multiplechoice.start

import app.curriculum.lessongroup.lesson.training.multiplequestion.MultipleQuestionUnit
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TrainingPresenter(
    val getStartTrainingUseCase: NormalSessionSource<MultipleQuestionUnit>,
    @JvmField val startTrainingSessionUseCase: NormalSessionIdSource,
    @JvmField val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    lateinit var view: TrainingView
    lateinit var screenTransition: ScreenTransition

    /**
     * Collects subscriptions so they can be disposed of together.
     */
    val disposables = CompositeDisposable()

    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
}
