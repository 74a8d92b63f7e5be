/*
 * Applies a loaded pair of feedback and playback controller to the voice recording view model by
 * storing both and filling its LiveData with the toolbar, question, duration, button mode and
 * record phase. It also starts the sub-item statistics and, when the session has a duration, a
 * countdown timer that writes into elapsedTimeLd. With no hint text, the phase becomes Prepared at
 * once. Otherwise the hint audio plays first, the question's playable items stay disabled while it
 * plays, and Prepared plus setupDescription follow only when playback ends.
 */
package app.training.voice.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.commentary.item.CompositionPartMapper
import app.commentary.item.PlayableItem
import app.course.lesson.item.playback.PlaybackController
import app.training.speaking.feedback.SpeakingFeedback
import app.training.toolbar.model.TrainingToolbarModel
import app.ui.observer.ScreenState.ErrorMessageState
import app.ui.observer.ScreenState
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.VoiceRecordingFrameBottomOperationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.media.player.ExoPlayerWrapper

internal class FrameLoadHandler(
  private val viewModel: CaldenixTrainingVoiceRecordingFrameViewModel
): Function1<Pair<SpeakingFeedback, PlaybackController>, Unit> {
  override fun invoke(result: Pair<SpeakingFeedback, PlaybackController>) {
    val target = result.first
    val attempt = result.second
    viewModel.playFrameUseCase = target
    viewModel.playTrainingUseCase = attempt

    val writing = target.trainingSession
    val label = attempt.getName()
    // The milestone is computed for the current frame's itemId; its countsThis flag picks the
    // toolbar visibility, VISIBLE when true and GONE otherwise.
    val telemetry = attempt.toMilestone(viewModel.currentFrameDescriptor.itemId)
    viewModel.frameResultLd.value = TrainingToolbarModel(
      label,
      telemetry.total,
      telemetry.current,
      if (telemetry.countsThis) View.VISIBLE else View.GONE
    )
    // The question must be published before the hint audio starts, because the listener and the
    // coroutine below read questionItems back from recordEventLd and do nothing if it is null.
    viewModel.recordEventLd.value = VoiceRecordingFrameQuestion(
      writing.directive,
      CompositionPartMapper.toItems(writing.universalComponentCardParts),
      CompositionPartMapper.toItems(writing.universalComponentHintParts),
      writing.title,
      writing.subtitle
    )

    // A failure to start the sub-item becomes an error message event, and completion does nothing;
    // adding the subscription to compositeDisposable ties its disposal to the view model's other
    // subscriptions.
    target.statistics.startSubItem(target.sessionId, target.trainingSession.id).subscribeBy(onError = {
      viewModel.events.value = ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))
    }, onComplete = {}).addTo(viewModel.compositeDisposable)

    viewModel.durationLd.value = writing.duration
    viewModel.audioEventSource.register(viewModel.recordingController)
    val checkpoint = writing.duration
    // The timer is set up only for a non-null duration; a 30-second duration resets it to 30000
    // ms, each tick is written to elapsedTimeLd, finishing writes 0, and resume runs on
    // uiScheduler rather than inline.
    if (checkpoint != null) {
      val timerTool = viewModel.recordingController.timer
      timerTool.reset(checkpoint.toMillis())
      timerTool.onTickListener = {
        viewModel.elapsedTimeLd.value = it
      }
      timerTool.onFinishListener = {
        viewModel.elapsedTimeLd.value = 0L
      }
      viewModel.uiScheduler.scheduleDirect { timerTool.resume() }
    }

    val segmentation = attempt.getReport()
    // isMannerMode selects the Speech button mode; any other report selects Record.
    val target1 = if (segmentation.isMannerMode) {
      VoiceRecordingFrameBottomOperationView.ButtonMode.Speech
    } else {
      VoiceRecordingFrameBottomOperationView.ButtonMode.Record
    }
    viewModel.modeLd.value = target1

    val header = writing.hintText
    if (header == null) {
      viewModel.phaseLd.value = VoiceRecordingFrameBottomOperationView.RecordPhase.Prepared
      viewModel.setupDescription(segmentation)
    } else {
      // Every position change during hint playback disables the playable question items again, and
      // only the end of playback re-enables them, sets Prepared and calls setupDescription.
      val audioFinishTracker = object : ExoPlayerWrapper.WrapperListener {
        override fun onPlaybackEnded() {
          viewModel.phaseLd.value = VoiceRecordingFrameBottomOperationView.RecordPhase.Prepared
          val model = viewModel.recordEventLd.value ?: return
          model.questionItems.filterIsInstance<PlayableItem>().forEach { item -> item.setEnabled(true) }
          viewModel.setupDescription(segmentation)
        }

        override fun onPositionChanged(position: Int) {
          val model = viewModel.recordEventLd.value ?: return
          model.questionItems.filterIsInstance<PlayableItem>().forEach { item -> item.setEnabled(false) }
        }
      }
      // The listener is attached and the sound loaded here, but playback is only resumed by the
      // coroutine below.
      viewModel.frameAudioPlayer.play(audioFinishTracker)
      viewModel.frameAudioPlayer.loadSound(header)

      viewModel.viewModelScope.launch {
        // disable the question items before the sound starts
        val model = viewModel.recordEventLd.value ?: return@launch

        model.questionItems.filterIsInstance<PlayableItem>().forEach { item -> item.setEnabled(false) }
        // A missing question model returns before this point, so in that case the hint audio is
        // never resumed here.
        delay(300L)
        viewModel.frameAudioPlayer.resume()
      }
    }

  }

}
