/*
 * Wraps a String in a ValueObject that SessionTiming takes as its id.
 */
package app.session.timing

import app.room.model.ValueObject

class SessionTimingId(value: String) : ValueObject<String>(value)
