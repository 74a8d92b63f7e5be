/*
 * Shows the coach section and the chat list and hides the empty view whatever flag arrives; only
 * canOkawari takes the flag's value.
 */
package app.chat.list

import android.view.View
import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel

class ChatListVisibilityHandler(private val viewModel: ChatListViewModel): kotlin.Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        viewModel.coachSectionVisibility.value = View.VISIBLE
        viewModel.chatListVisibility.value = View.VISIBLE
        viewModel.emptyVisibility.value   = View.GONE
        viewModel.canOkawari = value
    }
}
