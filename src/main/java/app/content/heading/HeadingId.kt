/*
 * Wraps a string value so it can be used as the identifier type for headings.
 */
package app.content.heading

import app.room.model.ValueObject

class HeadingId(value: String) : ValueObject<String>(value)
