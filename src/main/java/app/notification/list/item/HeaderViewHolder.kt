/*
 * Holds the header row's binding and defines HeaderItem, the singleton entry that places that
 * header in the adapter's list.
 */
package app.notification.list.item

import androidx.recyclerview.widget.RecyclerView
import app.notification.databinding.TextBaseBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

class HeaderViewHolder(
  val binding: TextBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

  object HeaderItem : ListItem() {
    val VIEW_TYPE = ListItem.TextItem("NotificationHeaderViewHolder")
    override val content: ValueObject<String> get() = VIEW_TYPE

    /**
     * Equality by type and a constant hash keep the header stable when lists are diffed.
     */
    override fun equals(other: Any?): Boolean = other is HeaderItem

    override fun hashCode(): Int = 0
  }
}
