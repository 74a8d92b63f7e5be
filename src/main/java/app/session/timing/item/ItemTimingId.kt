/*
 * Wraps a String in a ValueObject used as an ItemTiming id.
 */
package app.session.timing.item

import app.room.model.ValueObject

class ItemTimingId(
    value: String
) : ValueObject<String>(value)
