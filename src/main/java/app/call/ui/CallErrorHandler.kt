/*
 * Reacts to a call failure in three steps: it stops the ringing and vibration alerts, posts an
 * error dialog whose retry button runs CallEndAction, and logs the error to the tracker.
 */
package app.call.ui

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage.StringResMessage
import app.util.logMessage
import jp.prideno.ecp.android.communication.ui.call.CallViewModel
import jp.studysapurienglish.everyday.R

internal class CallErrorHandler(
  private val viewModel: CallViewModel
) : ((Throwable) -> Unit) {

  override operator fun invoke(it: Throwable) {
    viewModel.stopAlerts()
    viewModel.events.setValue(
      ErrorDialogState(
        message = StringResMessage(R.string.call__connection_state_error),
        onClickRetryListener = CallEndAction(viewModel)
      )
    )
    // The event name is fixed, so only the message, taken from the Throwable's toString(), tells
    // errors apart in the log.
    viewModel.tracker.logMessage(
      eventName = "callPresenter.telephoneClient.observe.onError",
      message = it.toString()
    )
  }
}
