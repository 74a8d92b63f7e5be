/*
 * Wraps a string value as the typed identifier of a phrase.
 */
package app.course.model.audio.track.phrase.content

import app.room.model.ValueObject

class PhraseId(value: String) : ValueObject<String>(value)
