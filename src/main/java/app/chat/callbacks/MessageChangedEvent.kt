package app.chat.callbacks

import app.chat.model2.ChannelMessage

/**
 * Pairs a ChannelMessage with its change kind, Added or Updated.
 */
data class MessageChangedEvent(
    @JvmField val type: MessageChangeType,
    @JvmField val message: ChannelMessage
)
