package app.lesson.spell.choice

import app.room.model.ValueObject
import java.util.UUID

/**
 * Value Object
 */
class ChoiceId : ValueObject<String>(
        UUID.randomUUID().toString())
