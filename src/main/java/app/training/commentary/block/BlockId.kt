/*
 * Wraps a block's string identifier, passed in as the ValueObject's rawValue.
 */
package app.training.commentary.block

import app.room.model.ValueObject

class BlockId(value: String) : ValueObject<String>(rawValue = value)
