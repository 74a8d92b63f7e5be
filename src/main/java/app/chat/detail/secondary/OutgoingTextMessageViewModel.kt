/*
 * Holds an outgoing text message for display, exposing its SpannableString body both as body and
 * through styledText, with the send time formatted once at construction.
 */
package app.chat.detail.secondary

import android.text.SpannableString
import app.chat.message.BaseChatMessage
import app.chat.message.ChatItem
import app.chat.message.StarrableMessage
import app.chat.message.StarrableMessage.StarStatus
import app.chat.message.StyledBodySource
import app.chat.message.StyledTextSource
import app.room.model.ValueObject
import app.ui.handler.DateFormatter
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId
import java.util.Date

data class OutgoingTextMessageViewModel(
	override val id: ChatMessageId,
	override val createdAt: Date,
	override var starStatus: StarStatus,
	@JvmField val body: SpannableString
) : BaseChatMessage(), StarrableMessage, ChatItem, StyledTextSource, StyledBodySource {
	/**
	 * Returns the same object as body, so spans set through either name show in both.
	 */
	override val styledText: SpannableString get() = body

	@JvmField val formattedCreatedAt: String = DateFormatter.formatTime(createdAt)

	/**
	 * Content is the message id, not the body text.
	 */
	override val content: ValueObject<String> get() = id
}
