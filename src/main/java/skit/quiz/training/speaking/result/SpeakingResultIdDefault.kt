/*
 * Value identifier whose default value is a fresh random UUID string on every construction.
 */
package skit.quiz.training.speaking.result

import app.room.model.ValueObject
import java.util.UUID

class SpeakingResultIdDefault(
    id: String = UUID.randomUUID().toString()
) : ValueObject<String>(id)
