/*
 * Drives the commentary screen shown for one speech-to-text frame. loadFrame fetches the frame's
 * recording and the training's playback controller together and passes the pair to
 * CommentaryFrameUpdater. onClickNext closes the frame's recorded time and then asks the
 * controller where to go, posting either the next FrameDescriptor or a feedback view model. Sound
 * buttons play commentary audio through a FeedbackAudioPlayer that shares audioEventSource with
 * the pause stopwatch; startTimer and stopTimer add and remove that stopwatch. All subscriptions
 * go into one CompositeDisposable, and onCleared disposes it and releases the player.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary

import androidx.lifecycle.MutableLiveData
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.PlayerFactory
import app.ui.handler.Stopwatch
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.course.lesson.item.playback.PlaybackController
import app.course.lesson.item.playback.PlaybackUseCase
import app.training.speaking.recording.SpeakingRecording
import app.training.result.SeldaRixStarter
import app.course.feedback.frame.FrameDescriptor
import app.course.feedback.frame.audio.FeedbackAudioPlayer
import app.training.caldenix.stt.frame.commentary.CommentaryGrade
import app.training.caldenix.stt.frame.commentary.SttFrameCommentaryModel
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.toolbar.model.TrainingToolbarModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import kotlin.random.Random
import android.view.View
import app.commentary.item.PlayableItem
import app.training.caldenix.stt.frame.commentary.FrameCommentaryListener
import app.training.caldenix.stt.frame.commentary.CommentaryFrameUpdater
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.ui.observer.ScreenState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class CaldenixTrainingSttFrameCommentaryViewModel(
  private val playTrainingUseCaseFactory: SeldaRixStarter,
  private val playFrameUseCaseFactory: PlaybackUseCase<SpeakingRecording>,
  pauseDurationRecorderFactory: PauseDurationRecorderFactory,
  ecpAudioExoPlayerFactory: PlayerFactory,
  val random: Random,
  private val trainingDescriptor: TrainingDescriptorV2,
  val currentFrameDescriptor: FrameDescriptor,
) : BaseLdViewModel() {

  /**
   * Stays null until something outside this file sets it; while it is null, onClickNext returns
   * without doing anything.
   */
  var playTrainingUseCase: PlaybackController? = null
  /**
   * When this is null, onClickNext skips straight to the step lookup, and onChangeReviewCheck does
   * nothing.
   */
  var playFrameUseCase: SpeakingRecording? = null

  val frameStateLd = SingleLiveEvent<TrainingToolbarModel>()
  val pauseRecorder = UnitLiveEvent()
  val currentFrameLd = SingleLiveEvent<FrameDescriptor>()
  val feedbackLd = SingleLiveEvent<TrainingFeedbackViewModel>()
  val navigationLd = SingleLiveEvent<SttFrameCommentaryModel>()
  val eventLd = SingleLiveEvent<CommentaryGrade>()
  /**
   * The frame's review flag, which the review check box shows. This starts as false and, as a plain
   * MutableLiveData, replays its last value to each new observer. The SingleLiveEvent fields above
   * are one-shot events instead.
   */
  @JvmField val loadingLd = MutableLiveData(false)

  /**
   * Holds the subscriptions from loadFrame and onClickNext, so disposing it in onCleared stops
   * results from being posted after the ViewModel is cleared.
   */
  private val compositeDisposable = CompositeDisposable()

  val audioEventSource = PausableRegistry()
  /**
   * Gets the same registry as the pause stopwatch, plus the base class's events stream.
   */
  private val frameAudioPlayer: FeedbackAudioPlayer =
    FeedbackAudioPlayer(ecpAudioExoPlayerFactory, audioEventSource, events)
  val audioPlaybackController = PauseDurationPausable(
    Stopwatch()
  )

  /**
   * Subscriptions are disposed first, then the player is released, then the stopwatch is
   * unregistered. onCleared unregisters it itself, so stopTimer does not have to be called
   * beforehand.
   */
  override fun onCleared() {
    compositeDisposable.dispose()
    frameAudioPlayer.release()

    audioEventSource.unregister(audioPlaybackController)
  }

  /** Loads the frame's recording and the training's playback controller; CommentaryFrameUpdater shows them. */
  fun loadFrame() {
    val frame = currentFrameDescriptor
    // zip emits only after both Singles succeed. If either one fails, postError runs and
    // CommentaryFrameUpdater is never called. loading is true from subscription until doFinally,
    // which runs after success, error or disposal.
    Single.zip(
      playFrameUseCaseFactory.startPlayback(frame.sessionId, trainingDescriptor, frame.itemId, frame.frameId),
      playTrainingUseCaseFactory.start(frame.sessionId, trainingDescriptor)
    ) { recording, controller -> recording to controller }
      .observeOn(app.util.mainThreadScheduler())
      .doOnSubscribe { loading.postValue(true) }
      .doFinally { loading.postValue(false) }
      .subscribeBy(onError = ::postError, onSuccess = CommentaryFrameUpdater(this))
      .addTo(compositeDisposable)
  }

  /** Ends the frame's time, then moves on to the next frame, or to the training's feedback after the last one. */
  fun onClickNext() {
    // Returns without doing anything until the controller is available. For MoveToNextFrame, the
    // posted descriptor keeps this frame's sessionId and takes the item and frame ids from
    // step.nextFrame. For MoveToResult, the feedback is built from the controller's name and the
    // step's scoreFeedback.
    val controller = playTrainingUseCase ?: return
    val frame = currentFrameDescriptor
    // The frame's time ends when its commentary is left
    (playFrameUseCase?.finishFrameRecordTime() ?: Completable.complete())
      .andThen(controller.observeStep(frame.itemId, frame.frameId))
      .subscribeBy(onError = ::postError) { step ->
        when (step) {
          is PlaybackController.PlaybackStep.MoveToNextFrame ->
            currentFrameLd.postValue(FrameDescriptor(frame.sessionId, step.nextFrame.itemId, step.nextFrame.id))
          is PlaybackController.PlaybackStep.MoveToResult ->
            feedbackLd.postValue(TrainingFeedbackFactory.createFeedbackViewModel(controller.getName(), step.scoreFeedback, true))
        }
      }
      .addTo(compositeDisposable)
  }

  /** Opens the same frame again. */
  fun onClickReChallenge() {
    // Posts the unchanged descriptor, so its observer receives the same session, item and frame
    // ids again.
    currentFrameLd.postValue(currentFrameDescriptor)
  }

  fun onChangeReviewCheck(isChecked: Boolean) {
    // Passes the check box state straight to the frame's recording, and does nothing while that
    // recording is null.
    playFrameUseCase?.setRecording(isChecked)
  }

  /**
   * Sets the listener for this item before the sound is loaded and resumed, so it is in place for
   * that playback.
   */
  fun onClickSoundButton(item: PlayableItem) {
    frameAudioPlayer.play(FrameCommentaryListener(item))
    frameAudioPlayer.loadSound(item.soundPath)
    frameAudioPlayer.resume()
  }

  /** Nothing starts with the commentary: its review flag (loadingLd) comes from the frame's answer. */
  fun startFrame() {
  }

  /** Pauses from here on are measured by the pause recorder. */
  fun startTimer() {
    audioEventSource.register(audioPlaybackController)
  }

  fun stopTimer() {
    // Undoes startTimer.
    audioEventSource.unregister(audioPlaybackController)
  }

  /**
   * Wraps any failure from the Rx chains in an ErrorMessageState on the base class's events.
   */
  private fun postError(e: Throwable) {
    events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e)))
  }

  interface UiEvent
}
