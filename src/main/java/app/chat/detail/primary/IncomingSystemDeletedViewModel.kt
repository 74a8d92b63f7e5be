package app.chat.detail.primary

import android.content.Context
import android.text.SpannableString
import app.chat.message.BaseChatMessage
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import app.ui.handler.NoUnderlineSpan
import java.util.Date
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R

/**
 * Incoming item that shows the system's deleted-message notice
 *
 * @property iconResId User's Image Resources
 * @property context App's context (need for prepare text messages)
 */
data class IncomingSystemDeletedMessage(
    override val id: ChatMessageId,
    override val createdAt: Date,
    @JvmField val iconResId: Int,
    val context: Context,
) : BaseChatMessage() {
    @JvmField val formattedDate = DateFormatter.formatTime(createdAt)
    /**
     * Built once from the string resource when the item is created, using context.
     */
    @JvmField val message = SpannableString(
        context.getText(R.string.chat_detail__system_deleted_message)
    ).apply {
        // Covers the entire text, from index 0 to its length.
        setSpan(NoUnderlineSpan(), 0, this.length, 0)
    }

    /**
     * Content is the id only, not the message text.
     */
    override val content: ValueObject<String>
        get() = id
}
