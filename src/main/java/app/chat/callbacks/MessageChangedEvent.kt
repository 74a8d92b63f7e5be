package app.chat.callbacks

import app.chat.model2.Message2

/**
 * Pairs a Message2 with its change kind, Added or Updated.
 */
data class MessageChangedEvent(
    val type: MessageChangeType,
    val message: Message2
)
