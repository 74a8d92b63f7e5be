/*
 * Wraps a String as a typed audio track identifier through ValueObject.
 */
package t.a.a.a.training.content

import app.room.model.ValueObject

class AudioTrackId(value: String) : ValueObject<String>(value)
