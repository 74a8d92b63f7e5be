package app.lesson.spell.sentence

import app.room.model.ValueObject

/**
 * Value Object
 */
class SentenceId(value: String) : ValueObject<String>(value)
