/*
 * Wraps a string value so it can be used as the identifier type for ordered-list items.
 */
package app.content.orderedlist

import app.room.model.ValueObject

class OrderedListItemId(value: String) : ValueObject<String>(value)
