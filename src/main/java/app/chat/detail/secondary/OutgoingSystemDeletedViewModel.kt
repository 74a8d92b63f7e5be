/*
 * Models an outgoing message shown as deleted: it loads the deleted-message string from resources
 * through the given Context and wraps it in a SpannableString covered end to end by one
 * NoUnderlineSpan.
 */
package app.chat.detail.secondary

import android.content.Context
import android.text.SpannableString
import app.chat.message.BaseChatMessage
import app.chat.message.ChatItem
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import app.ui.handler.NoUnderlineSpan
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import java.util.Date

data class OutgoingSystemDeletedViewModel(
    override val id: ChatMessageId,
    override val createdAt: Date,
    val context: Context
) : BaseChatMessage(), ChatItem {
    @JvmField val formattedCreatedAt: String =
        DateFormatter.formatTime(createdAt)
    /**
     * Both derived fields are built in the constructor and stay out of equals; copy() rebuilds
     * them, while context is part of equals and hashCode.
     */
    @JvmField val deletedMessageText: SpannableString = SpannableString(context.getText(R.string.chat_detail__system_deleted_message)).also {
        it.setSpan(NoUnderlineSpan(), 0, it.length, 0)
    }

    override val content: ValueObject<String> get() = id
}
