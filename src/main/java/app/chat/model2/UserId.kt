/*
 * Wraps a user's string id as a value object.
 */
package app.chat.model2

import app.room.model.ValueObject

class UserId(value: String) : ValueObject<String>(value)
