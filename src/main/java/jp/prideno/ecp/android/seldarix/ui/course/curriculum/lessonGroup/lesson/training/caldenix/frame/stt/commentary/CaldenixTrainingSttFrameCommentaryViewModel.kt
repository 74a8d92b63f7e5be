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

class CaldenixTrainingSttFrameCommentaryViewModel(
  private val playTrainingUseCaseFactory: SeldaRixStarter,
  private val playFrameUseCaseFactory: PlaybackUseCase<SpeakingRecording>,
  pauseDurationRecorderFactory: PauseDurationRecorderFactory,
  ecpAudioExoPlayerFactory: PlayerFactory,
  private val random: Random,
  private val trainingDescriptor: TrainingDescriptorV2,
  private val currentFrameDescriptor: FrameDescriptor,
) : BaseLdViewModel() {

  private var playTrainingUseCase: PlaybackController? = null
  private var playFrameUseCase: SpeakingRecording? = null

  val frameStateLd = SingleLiveEvent<TrainingToolbarModel>()
  val pauseRecorder = UnitLiveEvent()
  val currentFrameLd = SingleLiveEvent<FrameDescriptor>()
  val feedbackLd = SingleLiveEvent<TrainingFeedbackViewModel>()
  val navigationLd = SingleLiveEvent<SttFrameCommentaryModel>()
  val eventLd = SingleLiveEvent<CommentaryGrade>()
  /**
   * This starts as false and, as a plain MutableLiveData, replays its last value to each new
   * observer. The SingleLiveEvent fields above are one-shot events instead.
   */
  val isActiveLd = MutableLiveData(false)

  private val compositeDisposable = CompositeDisposable()

  /**
   * The same registry is handed to the player and is the one the controller is unregistered from
   * in onCleared.
   */
  val audioEventSource = PausableRegistry()
  private val frameAudioPlayer: FeedbackAudioPlayer =
    FeedbackAudioPlayer(ecpAudioExoPlayerFactory, audioEventSource, events)
  val audioPlaybackController = PauseDurationPausable(
    Stopwatch()
  )

  /**
   * Subscriptions are disposed first so that no pending callback reaches the audio player after it
   * is released.
   */
  override fun onCleared() {
    compositeDisposable.dispose()
    frameAudioPlayer.release()

    // The controller is unregistered only after the player that shares this registry has been
    // released.
    audioEventSource.unregister(audioPlaybackController)
  }

  interface UiEvent
}
