/*
 * Base for typed training-record ids, wrapping a String as a value object.
 */
package training.item.record

import app.room.model.ValueObject

abstract class TrainingItemStringId(
    value: String,
) : ValueObject<String>(value)
