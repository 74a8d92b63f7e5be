package app.lesson.spell.image

import app.room.model.ValueObject

/**
 * Value Object
 */
class Illustration(id: String,
                   val label: String,
                   @JvmField val iconUrl: String,
                   val teacherComment: String)
    : ValueObject<String>(id)
