/*
 * Maps each CallState to side effects. Ringing and Connect switch the audio mode, and that step is
 * skipped when audioManager is null. Connect also marks the status TALKING and stops alerts, while
 * Disconnect vibrates with the view model's silent pattern and emits actionEvent.
 */
package app.call.ui

import android.media.AudioManager
import jp.prideno.ecp.android.communication.ui.call.CallViewModel
import telephone.module.state.CallState

internal class CallStateHandler(private val viewModel: CallViewModel) : ((CallState) -> Unit) {

  override operator fun invoke(callState: CallState) {
    when (callState) {
      CallState.Ringing -> viewModel.audioManager?.mode = AudioManager.MODE_RINGTONE
      CallState.Connect -> {
        viewModel.audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        viewModel.updateCallState(CallStatusHolder.CallStatus.TALKING)
        viewModel.stopAlerts()
      }
      CallState.Disconnect -> {
        viewModel.vibrate(viewModel.silentVibratePattern, viewModel.vibrateRepeatIndex)
        viewModel.actionEvent.emit()
      }
    }
  }
}
