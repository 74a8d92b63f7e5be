/*
 * Wraps a String in a ValueObject used as a SubItemTiming id.
 */
package app.session.timing.subitem

import app.room.model.ValueObject

class SubItemTimingId(
    value: String
) : ValueObject<String>(value)
