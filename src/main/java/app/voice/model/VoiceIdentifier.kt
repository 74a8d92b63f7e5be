/*
 * Wraps a String as a ValueObject, passing it unchanged to the base constructor.
 */
package app.voice.model

import app.room.model.ValueObject

class VoiceIdentifier(value: String) : ValueObject<String>(value)
