/*
 * Wraps a message's string id as a value object.
 */
package app.chat.model2

import app.room.model.ValueObject

class MessageId(value: String) : ValueObject<String>(value)
