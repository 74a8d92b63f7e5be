package app.call.ui

import android.media.AudioManager
import jp.prideno.ecp.android.communication.ui.call.CallViewModel
import telephone.module.state.CallState

internal class CallStateHandler(private val viewModel: CallViewModel) : ((CallState) -> Unit) {

  override operator fun invoke(callState: CallState) {
    when (callState) {
      // Ringtone mode while the call is being set up.
      CallState.CALL_START -> viewModel.audioManager?.mode = AudioManager.MODE_RINGTONE
      CallState.CALL_CONNECTED -> {
        // Switch to communication mode once connected, then mark TALKING and stop alerts.
        viewModel.audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        viewModel.updateCallState(CallStatusHolder.CallStatus.TALKING)
        viewModel.stopAlerts()
      }
      CallState.CALL_ERROR -> {
        // On error, vibrate, then fire the same action event as ending the call.
        viewModel.vibrate(viewModel.silentVibratePattern, viewModel.vibrateRepeatIndex)
        viewModel.actionEvent.m()
      }
    }
  }
}
