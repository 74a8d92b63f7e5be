package app.call.ui

import app.ui.observer.ErrorDialogState
import app.ui.observer.StringResMessage
import app.util.logWithTag
import jp.prideno.ecp.android.communication.ui.call.CallViewModel
import jp.studysapurienglish.everyday.R

internal class CallErrorHandler(
  private val viewModel: CallViewModel
) : ((Throwable) -> Unit) {

  override operator fun invoke(it: Throwable) {
    // Alerts stop before the dialog appears, whose retry only ends the call.
    viewModel.stopAlerts()
    viewModel.events.j(
      ErrorDialogState(
        message = StringResMessage(R.string.call__connection_state_error),
        retryAction = CallEndAction(viewModel)
      )
    )
    // The throwable is only logged, never shown to the user.
    viewModel.tracker.logWithTag(
      tag = "callPresenter.telephoneClient.observe.onError",
      msg = it.toString()
    )
  }
}
