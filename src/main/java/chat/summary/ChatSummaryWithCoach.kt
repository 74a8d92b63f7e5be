package chat.summary

import app.chat.model.event.ChatId
import app.chat.model.event.ChatMessage
import app.chat.source.Coach

/** One row of the chat list: the chat, its coach, the latest message and the unread count. */
data class ChatSummaryWithCoach(
    @JvmField val chatId: ChatId,
    @JvmField val coach: Coach,
    @JvmField val latestMessage: ChatMessage?,
    @JvmField val unreadCount: Long
)
