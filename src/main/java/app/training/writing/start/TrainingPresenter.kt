/*
 * Holds the dependencies and screen state shared by the writing training start callbacks, which
 * read its view, descriptor, transition and error dialogs.
 */
package app.training.writing.start

import app.exercise.writing.WritingExercise
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TrainingPresenter(
    val getTrainingStartUseCase: NormalSessionSource<WritingExercise>,
    @JvmField val startNormalTrainingUseCase: NormalSessionIdSource,
    val recordTrainingSessionTimeUseCase: SessionStarter,
    val appFlavorProvider: ModelProvider,
    @JvmField val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs
) {
    /**
     * These lateinit properties must be set before any callback runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    lateinit var view: TrainingView
    lateinit var screenTransition: TrainingScreenTransition

    /**
     * Collects Rx subscriptions so they can be disposed of together.
     */
    val disposables = CompositeDisposable()
}
