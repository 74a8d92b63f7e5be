/*
 * Wraps a string value so it can be used as the identifier type for letters.
 */
package app.content.letters

import app.room.model.ValueObject

class LetterId(value: String) : ValueObject<String>(value)
