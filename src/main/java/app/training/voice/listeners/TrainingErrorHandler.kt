/*
 * Turns any Throwable into an error dialog event on the view model, passing a callback that emits
 * pauseRecorder so the recorder can be paused from the dialog.
 */
package app.training.voice.listeners

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel

internal class TrainingErrorHandler(
    private val viewModel: CaldenixTrainingVoiceRecordingFrameViewModel
): Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    viewModel.events.value = ErrorDialogState(ScreenState.ErrorMessage.ThrowableMessage(error)) {
      viewModel.pauseRecorder.emit()
    }
  }

}
