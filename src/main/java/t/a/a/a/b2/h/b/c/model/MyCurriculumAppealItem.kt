/*
 * Appeal row item whose id defaults to a fixed text value.
 */
package t.a.a.a.b2.h.b.c.model

import app.room.model.ValueObject
import app.ui.diff.ListItem

data class AppealItem(override val id: ValueObject<String> = ListItem.TextItem("Appeal")) : BaseItem()
