package app.chat.model.event

import app.room.model.ValueObject

/**
 * Id of one chat (channel); callers read it as value or rawValue, both the same string.
 */
class ChatId(@JvmField val value: String) : ValueObject<String>(value)
