/*
 * Base of the curriculum list rows; each row reports its id as its content.
 */
package t.a.a.a.b2.h.b.c.model

import app.room.model.ValueObject
import app.ui.diff.ListItem

abstract class BaseItem : ListItem() {
    abstract val id: ValueObject<String>

    override val content: ValueObject<String>
        get() = id
}
