/*
 * Wraps a string value so it can be used as the identifier type for unordered-list items.
 */
package app.content.unorderedlist

import app.room.model.ValueObject

class UnorderedListItemId(value: String) : ValueObject<String>(value)
