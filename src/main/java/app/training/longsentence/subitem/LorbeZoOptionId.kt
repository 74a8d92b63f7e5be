/*
 * String value object that serves as the identity of a LorbeZo option.
 */
package app.training.longsentence.subitem

import app.room.model.ValueObject

class LorbeZoOptionId(value: String) : ValueObject<String>(value)
