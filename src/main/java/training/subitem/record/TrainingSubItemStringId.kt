/*
 * Base for typed training sub-item record ids, wrapping a String as a value object.
 */
package training.subitem.record

import app.room.model.ValueObject

abstract class TrainingSubItemStringId(
    value: String
) : ValueObject<String>(value)
