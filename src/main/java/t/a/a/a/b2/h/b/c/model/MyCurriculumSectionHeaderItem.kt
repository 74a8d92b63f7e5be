/*
 * Header row item: the holder shows titleRes as its label and applies rootVisibility to its root.
 */
package t.a.a.a.b2.h.b.c.model

import app.room.model.ValueObject
import app.ui.diff.ListItem

data class SectionHeaderItem(
    override val id: ValueObject<String> = ListItem.TextItem("SectionHeader"),
    val titleRes: Int,
    val rootVisibility: Int
) : BaseItem()
