/*
 * Wraps a string as the identifier of a saved speaking item result.
 */
package skit.quiz.training.speaking.item

import app.room.model.ValueObject

class SpeakingItemId(
    value: String
) : ValueObject<String>(value)
