/*
 * Receives the menu items to show and, on selection, the chosen item with its message id.
 */
package app.chat.detail.menu

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

interface ChatDetailMenuListener : ActivityContextProvider {

    fun updateItems(items: List<ChatDetailMenuItem>)

    fun onMenuItemSelected(chatMessageId: ChatMessageId, item: ChatDetailMenuItem)
}
