/*
 * String value object for an AudioCollectionDetail; AudioCollectionCache fills it with random
 * UUIDs.
 */
package app.training.audiocollection.model

import app.room.model.ValueObject

class AudioCollectionDetailId(value: String) : ValueObject<String>(value)
