/*
 * Holds a system-user text message with its SpannableString body, icon resource id and star state;
 * styledText returns the body itself, and the send time is formatted once at construction.
 */
package app.chat.detail.tertiary

import android.text.SpannableString
import app.chat.message.BaseChatMessage
import app.chat.message.StarrableMessage
import app.chat.message.StarrableMessage.StarStatus
import app.chat.message.StyledBodySource
import app.chat.message.StyledTextSource
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import java.util.Date

data class SystemUserTextMessageViewModel(
	override val id: ChatMessageId,
	override val createdAt: Date,
	override var starStatus: StarStatus,
	@JvmField val body: SpannableString,
	@JvmField val iconResId: Int
) : BaseChatMessage(), StarrableMessage, StyledTextSource, StyledBodySource {
	override val styledText: SpannableString get() = body
	@JvmField val formattedCreatedAt: String = DateFormatter.formatTime(createdAt)

	/**
	 * Content is the message id, so anything reading content gets the id rather than the body.
	 */
	override val content: ValueObject<String> get() = id
}
