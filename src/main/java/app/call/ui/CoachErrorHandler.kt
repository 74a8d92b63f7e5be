/*
 * Handles a failure to load the coach by showing a placeholder coach name as the subtitle and
 * posting an error message. The Throwable itself is not read.
 */
package app.call.ui

import app.ui.observer.ScreenState.ErrorMessageState
import app.ui.observer.ScreenState.ErrorMessage.StringResMessage
import jp.prideno.ecp.android.communication.ui.call.CallViewModel
import jp.studysapurienglish.everyday.R

internal class CoachErrorHandler(private val viewModel: CallViewModel) : ((Throwable) -> Unit) {

  override operator fun invoke(it: Throwable) {
    viewModel.subtitle.setValue(viewModel.application.getString(R.string.call__error_coach_name))
    viewModel.events.setValue(ErrorMessageState(StringResMessage(R.string.call__error_get_coach)))
  }
}
