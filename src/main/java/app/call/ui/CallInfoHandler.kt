/*
 * Copies a loaded Coach into the view model, with the name as the subtitle and the icon type
 * mapped to an avatar resource.
 */
package app.call.ui

import app.chat.source.Coach
import app.chat2.ChatConverters
import jp.prideno.ecp.android.communication.ui.call.CallViewModel

internal class CallInfoHandler(private val viewModel: CallViewModel) : ((Coach) -> Unit) {

  override operator fun invoke(coach: Coach) {
    viewModel.subtitle.setValue(coach.name)
    viewModel.avatar.setValue(ChatConverters.iconResId(coach.iconType))
  }
}
