/*
 * Holds the state that the keyphrase training start actions share: data sources, the UI scheduler,
 * the error dialogs, the flavor provider and a CompositeDisposable for subscriptions. It has no
 * behavior of its own, and the action functions read these fields directly.
 */
package app.training.keyphrase.start

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import keyphrase.KeyphraseTraining
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TrainingPresenter(
    @JvmField val getTrainingStartUseCase: NormalSessionSource<KeyphraseTraining>,
    @JvmField val startNormalTrainingUseCase: NormalSessionIdSource,
    @JvmField val recordTrainingSessionTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    @JvmField val disposables = CompositeDisposable()
    /**
     * view, trainingDescriptor and screenTransition are lateinit. Reading any of them before
     * assignment throws UninitializedPropertyAccessException, so all three must be set before any
     * action that uses them runs.
     */
    lateinit var view: TrainingView
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    lateinit var screenTransition: ScreenTransition
}
