/*
 * Drives the voice-recording frame: it holds the recording UI state (phase, button mode,
 * description text and visibility, duration, elapsed time) as LiveData, and finishes the frame.
 * finishFrame reads the paused time from the audio stopwatch and hands it to the training and the
 * frame in sequence. It then closes the frame's record time and asks the training controller for
 * the next step, posting either the next FrameDescriptor or a feedback view model.
 * setupDescription picks the description text from the config and shows it after a delay unless
 * recording is under way. onCleared stops the countdown, unregisters both pausables and releases
 * the audio player.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.nav.media.DelayFactory
import app.nav.media.PauseDurationRecorderFactory
import app.nav.media.PlayerFactory
import app.nav.media.TimerFactory
import app.ui.handler.CountdownController
import app.ui.handler.Stopwatch
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import app.ui.observer.ScreenState
import app.training.caldenix.config.CaldenixTrainingConfig
import app.course.lesson.item.playback.PlaybackController
import app.course.lesson.item.playback.PlaybackUseCase
import app.training.speaking.feedback.SpeakingFeedback
import app.training.result.SeldaRixStarter
import app.course.feedback.frame.FrameDescriptor
import app.course.feedback.frame.audio.FeedbackAudioPlayer
import app.training.voice.listeners.VoiceRecordingFrameQuestion
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.training.pause.PausableRegistry
import app.training.pause.PauseDurationPausable
import app.training.pause.TimerPausable
import app.training.toolbar.model.TrainingToolbarModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.studysapurienglish.everyday.R

class CaldenixTrainingVoiceRecordingFrameViewModel(
  val playTrainingUseCaseFactory: SeldaRixStarter,
  val playFrameUseCaseFactory: PlaybackUseCase<SpeakingFeedback>,
  val delayCompletableFactory: DelayFactory,
  timerFactory: TimerFactory,
  pauseDurationRecorderFactory: PauseDurationRecorderFactory,
  ecpAudioExoPlayerFactory: PlayerFactory,
  val uiScheduler: Scheduler,
  val trainingDescriptor: TrainingDescriptorV2,
  val currentFrameDescriptor: FrameDescriptor,
) : BaseLdViewModel() {

  /**
   * finishFrame returns without doing anything unless both of these use cases have been set.
   */
  var playTrainingUseCase: PlaybackController? = null
  var playFrameUseCase: SpeakingFeedback? = null

  val frameResultLd = SingleLiveEvent<TrainingToolbarModel>()

  internal val recordEventLd = SingleLiveEvent<VoiceRecordingFrameQuestion>()
  val durationLd = SingleLiveEvent<Duration>()
  /**
   * Has no initial value, so it holds null until the first post.
   */
  val elapsedTimeLd = MutableLiveData<Long>()
  /**
   * Starts hidden; only setupDescription's delayed check makes it visible.
   */
  val descriptionVisibilityLd = MutableLiveData<Int>(View.GONE)
  /**
   * Starts as the normal text; setupDescription may replace it with the manner-mode text.
   */
  val descriptionLd = MutableLiveData<Int>(R.string.caldenix_training__record_description)
  /**
   * Starts as Initial. setupDescription reads this value to decide whether the description may
   * appear.
   */
  val phaseLd =
    MutableLiveData<VoiceRecordingFrameBottomOperationView.RecordPhase>(VoiceRecordingFrameBottomOperationView.RecordPhase.Initial)
  val modeLd =
    MutableLiveData<VoiceRecordingFrameBottomOperationView.ButtonMode>(VoiceRecordingFrameBottomOperationView.ButtonMode.Speech)

  val pauseRecorder = UnitLiveEvent()
  val frameLd = SingleLiveEvent<FrameDescriptor>()

  val feedbackLd = SingleLiveEvent<TrainingFeedbackViewModel>()

  val compositeDisposable = CompositeDisposable()

  val audioEventSource = PausableRegistry()
  val frameAudioPlayer: FeedbackAudioPlayer =
    FeedbackAudioPlayer(ecpAudioExoPlayerFactory, audioEventSource, events)
  /**
   * Its Stopwatch measures paused time. finishFrame reads the elapsed value as milliseconds.
   */
  val audioPlaybackController = PauseDurationPausable(
    Stopwatch()
  )

  /**
   * A countdown that onCleared stops and unregisters from audioEventSource.
   */
  var recordingController =
    TimerPausable(CountdownController())

  /**
   * Disposal happens first, so no finishFrame or description callbacks run while the timer and
   * player are being torn down.
   */
  override fun onCleared() {
    compositeDisposable.dispose()
    recordingController.timer.stop()
    audioEventSource.unregister(recordingController)
    frameAudioPlayer.release()
    audioEventSource.unregister(audioPlaybackController)
  }

  fun finishFrame() {
    val playTrainingUseCase = playTrainingUseCase ?: return
    val playFrameUseCase = playFrameUseCase ?: return
    // The cast assumes the recorder is the Stopwatch built above. For example, elapsed 2500 gives
    // a Duration of 2.5 seconds, which is passed to both delay and commitPauseDuration.
    val pauseDuration =
      Duration.ofMillis((audioPlaybackController.pauseDurationRecorder as Stopwatch).elapsed)
    // concatArray starts each Completable only after the previous one completes, and observeStep
    // runs only after all three. Any error skips the rest and goes to onError. loading is true
    // from subscription until doFinally, after success, error or disposal.
    Completable.concatArray(
      playTrainingUseCase.delay(pauseDuration),
      playFrameUseCase.commitPauseDuration(pauseDuration),
      playFrameUseCase.finishFrameRecordTime(),
    )
      .andThen(playTrainingUseCase.observeStep(currentFrameDescriptor.itemId, currentFrameDescriptor.frameId))
      .doOnSubscribe { loading.postValue(true) }
      .doFinally { loading.postValue(false) }
      .subscribeBy(
        onError = {
          events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)))
        },
        onSuccess = {
          when (it) {
            is PlaybackController.PlaybackStep.MoveToNextFrame -> {
              // move on to the next frame of the same training
              frameLd.postValue(
                currentFrameDescriptor.copy(itemId = it.nextFrame.itemId, frameId = it.nextFrame.id)
              )
            }
            is PlaybackController.PlaybackStep.MoveToResult -> {
              // Ends the training: the feedback is built from the training's name and the step's
              // scoreFeedback.
              feedbackLd.postValue(
                TrainingFeedbackFactory.createFeedbackViewModel(playTrainingUseCase.getName(), it.scoreFeedback, true)
              )
            }
          }
        }
      )
      .addTo(compositeDisposable)
  }

  /**
   * Must be called for the description to appear at all, since nothing else changes its
   * visibility.
   */
  fun setupDescription(config: CaldenixTrainingConfig) {
    val descriptionRes = if (config.isMannerMode) {
      R.string.caldenix_training__record_description_manner
    } else {
      R.string.caldenix_training__record_description
    }
    descriptionLd.postValue(descriptionRes)
    // Gives a delay of Duration.ofSeconds(10).
    val appearingTimeSec = 10L
    // show the description after a delay unless recording is in progress
    delayCompletableFactory.createDelayedCompletable(Duration.ofSeconds(appearingTimeSec))
      .subscribeBy(
        onError = {},
        onComplete = {
          when (phaseLd.value) {
            // During recording the description stays hidden. Delay errors are ignored, which also
            // leaves it hidden.
            VoiceRecordingFrameBottomOperationView.RecordPhase.Recording -> Unit
            // A phase that was never set (null) is treated like Initial and Prepared.
            VoiceRecordingFrameBottomOperationView.RecordPhase.Initial,
            VoiceRecordingFrameBottomOperationView.RecordPhase.Prepared,
            null -> descriptionVisibilityLd.postValue(View.VISIBLE)
          }
        }
      )
      .addTo(compositeDisposable)
  }

  interface UiEvent
}
