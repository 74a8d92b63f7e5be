/*
 * Base for chat messages, identified by MessageId, exposing author, timestamp and status.
 */
package app.chat.model2

import app.room.model.EntityId

abstract class ChannelMessage(override val id: MessageId) : EntityId<MessageId>(id) {
    abstract fun author(): MessageAuthor
    abstract fun timestamp(): Long
    abstract fun status(): MessageStatus
}
