/*
 * Shared state for the start-screen handlers, each of which reads it through one constructor
 * reference. view, screenTransition and trainingDescriptor must be assigned before those handlers
 * run.
 */
package app.training.lecture.start.listeners

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lecture.LectureTraining
import lecture.item.LectureItemId

class SeldaRixState(
        val getStartTrainingUseCase: NormalSessionSource<LectureTraining>,
        @JvmField val startTrainingUseCase: NormalSessionIdSource,
        val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
        val appFlavorProvider: ModelProvider,
        @JvmField val uiScheduler: Scheduler,
        val errorHandler: ErrorDialogs) {
    lateinit var view: SeldaRixView
    lateinit var screenTransition: ScreenTransition

    lateinit var trainingDescriptor: TrainingDescriptorV2.Normal
    /**
     * Written by TrainingInfoHandler and read by SessionIdHandler, so the training info must
     * arrive before the session id.
     */
    lateinit var startId: LectureItemId

    @JvmField val compositeDisposable = CompositeDisposable()

}
