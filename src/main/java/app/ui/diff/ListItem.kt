/*
 * Base for diffable list items, exposing a content value and forcing subclasses to define
 * hashCode.
 */
package app.ui.diff

import app.room.model.ValueObject

abstract class ListItem {

    abstract val content: ValueObject<*>

    abstract override fun hashCode(): Int

    class TextItem(value: String) : ValueObject<String>(value)
}
