package app.curriculum.torveria

import app.room.model.ValueObject

/**
 * Id of a review training (TorveRia); a plain string wrapper like the other curriculum ids.
 */
class TorveRiaId(value: String) : ValueObject<String>(value)
