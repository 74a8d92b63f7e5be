package chat.summary

import app.chat.model.event.ChatId
import app.chat.model.event.ChatMessage
import app.chat.source.CoachId

/** One chat of the list before its coach is joined in. */
data class ChatSummary(
    @JvmField val chatId: ChatId,
    @JvmField val coachId: CoachId,
    @JvmField val latestMessage: ChatMessage?,
    @JvmField val unreadCount: Long
)
