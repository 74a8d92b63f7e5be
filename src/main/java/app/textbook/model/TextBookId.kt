/*
 * Wraps a textbook's string id as a ValueObject with data-class equality.
 */
package app.textbook.model

import app.room.model.ValueObject

data class TextBookId(val value: String) : ValueObject<String>(value) {

}
