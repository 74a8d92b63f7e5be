/*
 * Wraps a String score identifier and passes it to the ValueObject base.
 */
package app.toeic.model

import app.room.model.ValueObject

data class ToeicScoreId(val value: String) : ValueObject<String>(value)
