/*
 * Value object wrapping a choice's String id.
 */
package lesson.response.item.choice

import app.room.model.ValueObject
import java.util.UUID

/**
 * ChoiceId entity id
 */
class ChoiceId : ValueObject<String> {
    /**
     * Each call draws a new random UUID string.
     */
    constructor() : super(UUID.randomUUID().toString())
    constructor(value: String) : super(value)
}
