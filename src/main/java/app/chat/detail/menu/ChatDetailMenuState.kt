/*
 * Mutable holder for a menu's listener, message id and items, all starting as null.
 */
package app.chat.detail.menu

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

class ChatDetailMenuState {
    var listener: ChatDetailMenuListener? = null
    var messageId: ChatMessageId? = null
    var items: List<ChatDetailMenuItem>? = null
}
