/*
 * Starts a training session by loading session ids for trainingDescriptor, mapping them through
 * SessionStartMapper with a config built from the caldenix flag, and observing the result on
 * uiScheduler. On success it builds a FrameDescriptor from the session, item and frame ids and
 * asks screenTransition to open the training screen, passing the same flag on. On error,
 * ErrorHandlerAction shows a dialog that goes back. Each subscription is added to
 * compositeDisposable.
 */
package app.caldenix.start.listeners

import app.course.feedback.frame.FrameDescriptor
import app.exercise.Exercise
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.mileza.sessions.NormalSessionIdSource
import app.mileza.sessions.NormalSessionSource
import app.mileza.sessions.SessionStarter
import app.training.caldenix.config.CaldenixTrainingConfig
import app.training.result.CaldenixTrainingConfigHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TrainingStartPresenter(
  @JvmField val getTrainingStartUseCase: NormalSessionSource<Exercise>,
  @JvmField val storeCaldenixConfigUseCase: CaldenixTrainingConfigHolder,
  val startTrainingSessionUseCase: NormalSessionIdSource,
  val recordStartTrainingSessionV2TotalElapsedTimeUseCase: SessionStarter,
  val appFlavorProvider: ModelProvider,
  val uiScheduler: Scheduler,
  val errorHandler: ErrorDialogs
) {

  /**
   * These are lateinit and read inside startTraining and its callbacks, so reading one before it
   * is assigned throws.
   */
  lateinit var view: TrainingView
  lateinit var screenTransition: ScreenTransition
  lateinit var trainingDescriptor: TrainingDescriptorV2.Normal

  val compositeDisposable = CompositeDisposable()

  fun startTraining(caldenix: Boolean) {

    val config = CaldenixTrainingConfig(caldenix)

    // doOnSubscribe runs as the chain is subscribed, while doFinally runs after success, error or
    // disposal.
    startTrainingSessionUseCase
      .loadSessionIds(trainingDescriptor)
      .flatMap(SessionStartMapper(this, config))
      .observeOn(uiScheduler)
      .doOnSubscribe(ViewRefreshConsumer(this))
      .doFinally(ViewResetAction(this))
      .subscribeBy(
        onError = ErrorHandlerAction(this),
        onSuccess = { (sessionId, itemId, frameId) ->
          val descriptor = FrameDescriptor(
            sessionId = sessionId,
            itemId = itemId,
            frameId = frameId)
          screenTransition.startTrainingScreen(view, descriptor, caldenix)
        })
      .addTo(compositeDisposable)
  }
}
