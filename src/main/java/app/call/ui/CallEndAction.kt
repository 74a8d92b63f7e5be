/*
 * Takes no arguments and emits the view model's actionEvent; CallErrorHandler uses it as the retry
 * listener.
 */
package app.call.ui

import jp.prideno.ecp.android.communication.ui.call.CallViewModel

internal class CallEndAction(private val viewModel: CallViewModel) : (() -> Unit) {

  override operator fun invoke() {
    viewModel.actionEvent.emit()
  }
}
