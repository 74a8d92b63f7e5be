package app.chat.model.event.item

import app.chat.model.event.ChatMessage
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

/** A change in an open chat: a message arrived, or one was deleted. */
sealed class ChatMessageEvent {
    class ChatMessageAddEvent(@JvmField val targetMessage: ChatMessage) : ChatMessageEvent()
    class ChatMessageDeleteEvent(@JvmField val targetMessageId: ChatMessageId) : ChatMessageEvent()
}
