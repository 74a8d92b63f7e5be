/*
 * Wraps a string as the typed identifier of a training session.
 */
package app.training.session

import app.room.model.ValueObject

class TrainingSessionId(
    value: String
) : ValueObject<String>(value)
