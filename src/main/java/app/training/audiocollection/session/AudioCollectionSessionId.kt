/*
 * String value object keying sessions in AudioCollectionSessionRepository's map.
 */
package app.training.audiocollection.session

import app.room.model.ValueObject

class AudioCollectionSessionId(value: String) : ValueObject<String>(value)
