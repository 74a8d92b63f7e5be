/*
 * Describes one outgoing image message for display: its id, time, star state, image URL and size,
 * plus a time string formatted once when the object is built.
 */
package app.chat.detail.secondary

import app.chat.message.BaseChatMessage
import app.chat.message.ChatItem
import app.chat.message.StarrableMessage
import app.chat.message.StarrableMessage.StarStatus
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import java.util.Date

data class OutgoingImageMessageViewModel(
    override val id: ChatMessageId,
    override val createdAt: Date,
    override var starStatus: StarStatus,
    @JvmField val url: String,
    val width: Int,
    val height: Int,
) : BaseChatMessage(), StarrableMessage, ChatItem {
    @JvmField val formattedCreatedAt: String =
        DateFormatter.formatTime(createdAt)

    /**
     * Content is the message id, not the URL.
     */
    override val content: ValueObject<String> get() = id
}
