package app.call.ui

import app.ui.observer.ErrorMessageState
import app.ui.observer.StringResMessage
import jp.prideno.ecp.android.communication.ui.call.CallViewModel
import jp.studysapurienglish.everyday.R

internal class CoachErrorHandler(private val viewModel: CallViewModel) : ((Throwable) -> Unit) {

  /**
   * The throwable is ignored; shows a fallback coach name and a get-coach error message.
   */
  override operator fun invoke(it: Throwable) {
    viewModel.subtitleText.j(viewModel.application.getString(R.string.call__error_coach_name))
    viewModel.events.j(ErrorMessageState(StringResMessage(R.string.call__error_get_coach)))
  }
}
