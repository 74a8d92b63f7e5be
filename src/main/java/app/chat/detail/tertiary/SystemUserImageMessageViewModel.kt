/*
 * Describes one system-user image message: id, time, star state, image URL, size and an icon
 * resource id, with the time string formatted once at construction. Unlike the outgoing model, it
 * does not implement ChatItem.
 */
package app.chat.detail.tertiary

import app.chat.message.BaseChatMessage
import app.chat.message.StarrableMessage
import app.chat.message.StarrableMessage.StarStatus
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import java.util.Date

data class SystemUserImageMessageViewModel(
    override val id: ChatMessageId,
    override val createdAt: Date,
    override var starStatus: StarStatus,
    @JvmField val url: String,
    val width: Int,
    val height: Int,
    @JvmField val iconResId: Int,
) : BaseChatMessage(), StarrableMessage {
    @JvmField val formattedCreatedAt: String = DateFormatter.formatTime(createdAt)

    override val content: ValueObject<String> get() = id
}
