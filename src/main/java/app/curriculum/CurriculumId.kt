package app.curriculum

import app.room.model.ValueObject

/**
 * Curriculum ID
 */
class CurriculumId(_value: String) : ValueObject<String>(_value)
