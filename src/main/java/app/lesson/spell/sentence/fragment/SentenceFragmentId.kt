package app.lesson.spell.sentence.fragment

import app.room.model.ValueObject

/**
 * Value Object
 */
class SentenceFragmentId(value: String) : ValueObject<String>(value)
