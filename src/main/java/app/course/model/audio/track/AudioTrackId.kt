/*
 * Types audio track ids as string values, with Literal as the only declared case.
 */
package app.course.model.audio.track

import app.room.model.ValueObject

sealed class AudioTrackId(value: String) : ValueObject<String>(value) {

    class Literal(value: String) : AudioTrackId(value)
}
