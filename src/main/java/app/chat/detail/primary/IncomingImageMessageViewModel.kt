/*
 * Holds one received image message for the chat list: its id, time, star state, icon resource,
 * image url and pixel size.
 */
package app.chat.detail.primary

import app.chat.message.BaseChatMessage
import app.chat.message.StarrableMessage
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import java.util.Date
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

data class IncomingImageMessage(
    override val id: ChatMessageId,
    override val createdAt: Date,
    override var starStatus: StarrableMessage.StarStatus,
    @JvmField val iconResId: Int,
    @JvmField val url: String,
    val width: Int,
    val height: Int,
) : BaseChatMessage(), StarrableMessage {
    /**
     * Formatted once at construction; as a body property it is left out of the data class's equals
     * and hashCode.
     */
    @JvmField val formattedDate = DateFormatter.formatTime(createdAt)

    override val content: ValueObject<String>
        get() = id
}
