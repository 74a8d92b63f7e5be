/*
 * Holds the use cases, UI scheduler and error dialogs for the training start screen. It also holds
 * the view, screenTransition and training that the action classes read through it. These lateinit
 * properties must be assigned before any action runs.
 */
package app.training.start.screen

import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.response.ResponseLesson

/**
 * Training画面の事前表示をする画面のPresenterクラスです.
 */
class StartTrainingPresenter
constructor(val getStartTrainingUseCase: NormalSessionSource<ResponseLesson>,
            @JvmField val startTrainingSessionUseCase: NormalSessionIdSource,
            val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
            val appFlavorProvider: ModelProvider,
            @JvmField val uiScheduler: Scheduler,
            errorHandler: ErrorDialogs) {

  lateinit var view: StartView
  lateinit var screenTransition: ScreenTransition
  lateinit var training: TrainingDescriptorV2.Normal
  // Stored from the plain constructor parameter so the error actions can reach it as
  // presenter.errorHandler.
  val errorHandler = errorHandler

  @JvmField val disposables = CompositeDisposable()
}
