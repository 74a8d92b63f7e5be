/*
 * Receives the confirmed action for a message id, or a request to dismiss.
 */
package app.chat.list.detail.delete

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

interface ChatMessageActionListener : ActivityContextProvider {

    fun action(chatMessageId: ChatMessageId)

    fun dismiss()
}
