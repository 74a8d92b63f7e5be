/*
 * Value-object id for Phrase, wrapping a string through ValueObject.
 */
package app.lesson.phrase

import app.room.model.ValueObject

class PhraseId(value: String) : ValueObject<String>(value)
