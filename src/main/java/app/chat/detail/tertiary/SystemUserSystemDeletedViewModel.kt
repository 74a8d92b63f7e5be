/*
 * Models a system-user message shown as deleted, with an icon resource id: the deleted-message
 * string is loaded through the given Context and wrapped in a SpannableString spanned end to end
 * by one NoUnderlineSpan.
 */
package app.chat.detail.tertiary

import android.content.Context
import android.text.SpannableString
import app.chat.message.BaseChatMessage
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import app.ui.handler.NoUnderlineSpan
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import jp.studysapurienglish.everyday.R
import java.util.Date

data class SystemUserSystemDeletedViewModel(
    override val id: ChatMessageId,
    override val createdAt: Date,
    val context: Context,
    @JvmField val iconResId: Int
) : BaseChatMessage() {
    @JvmField val formattedCreatedAt: String =
        DateFormatter.formatTime(createdAt)
    /**
     * Built once per instance and kept out of equals; copy() reloads it through the copied
     * context.
     */
    @JvmField val deletedMessageText: SpannableString = SpannableString(context.getText(R.string.chat_detail__system_deleted_message)).also {
        it.setSpan(NoUnderlineSpan(), 0, it.length, 0)
    }

    override val content: ValueObject<String> get() = id
}
