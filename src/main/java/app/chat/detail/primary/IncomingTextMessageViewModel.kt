/*
 * Holds one received text message for the chat list, with its styled body, icon resource and star
 * state, and formattedDate derived once from createdAt. The body object backs styledText, which
 * satisfies both StyledTextSource and StyledBodySource because each declares that property.
 */
package app.chat.detail.primary

import android.text.SpannableString
import app.chat.message.BaseChatMessage
import app.chat.message.StarrableMessage
import app.chat.message.StyledBodySource
import app.chat.message.StyledTextSource
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import java.util.Date
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

data class IncomingTextMessage(
    override val id: ChatMessageId,
    override val createdAt: Date,
    override var starStatus: StarrableMessage.StarStatus,
    @JvmField val body: SpannableString,
    @JvmField val iconResId: Int,
) : BaseChatMessage(), StarrableMessage, StyledTextSource, StyledBodySource {
    @JvmField val formattedDate = DateFormatter.formatTime(createdAt)

    override val styledText: SpannableString
        get() = body

    override val content: ValueObject<String>
        get() = id
}
