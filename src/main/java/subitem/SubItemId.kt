/*
 * Abstract string-valued ValueObject extended by sub-item id types such as QuestionId.
 */
package subitem

import app.room.model.ValueObject

abstract class SubItemId(value: String) : ValueObject<String>(value)
