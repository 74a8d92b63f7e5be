/*
 * Wraps a String value as the identifier type for collection results.
 */
package app.normemex.model.result

import app.room.model.ValueObject

class AudioCollectionResultId(value: String) : ValueObject<String>(value)
