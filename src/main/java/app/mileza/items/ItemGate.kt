/*
 * Item descriptor that also reports whether the item is enabled.
 */
package app.mileza.items

import app.course.lesson.item.ItemDescriptor
import training.entity.StringId

interface ItemGate<ItemId : StringId>: ItemDescriptor<ItemId> {
    val isEnabled: Boolean
}
