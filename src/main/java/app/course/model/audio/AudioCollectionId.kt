/*
 * Wraps a string value as the typed identifier of an audio collection.
 */
package app.course.model.audio

import app.room.model.ValueObject

class AudioCollectionId(value: String) : ValueObject<String>(value)
