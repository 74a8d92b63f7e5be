package app.chat.callbacks

import app.chat.model2.Message2

/**
 * Pairs a Message2 with its change kind, Added or Updated.
 */
data class MessageChangedEvent(
    @JvmField val type: MessageChangeType,
    @JvmField val message: Message2
)
