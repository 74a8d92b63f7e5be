/*
 * Shows the call's elapsed time as the view model title, formatted as HH:MM:SS once it reaches an
 * hour and MM:SS before that. The text is built from telephoneClient.callDuration, not from the
 * Long passed in.
 */
package app.call.ui

import jp.prideno.ecp.android.communication.ui.call.CallViewModel
import jp.studysapurienglish.everyday.R
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class CallDurationHandler(private val viewModel: CallViewModel) : ((Long) -> Unit) {

  override operator fun invoke(it: Long) {
    viewModel.title.setValue(
      viewModel.application.getString(R.string.call__talking,
        viewModel.telephoneClient.callDuration.toHms()
      )
    )
  }
  /**
   * Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 gives 1 h,
   * remainder 125,000, so 2 min and 5 s, which prints "01:02:05". A value of 65,000 has zero hours
   * and prints "01:05".
   */
  private fun Long.toHms(): String {
    val hours = this / TimeUnit.HOURS.toMillis(1)
    val remainingMins = this % TimeUnit.HOURS.toMillis(1)
    val minutes = remainingMins / TimeUnit.MINUTES.toMillis(1)
    val remainingSecs = this % TimeUnit.MINUTES.toMillis(1)
    val seconds = remainingSecs / TimeUnit.SECONDS.toMillis(1)

    return if (hours > 0)
      String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    else
      String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
  }
}
