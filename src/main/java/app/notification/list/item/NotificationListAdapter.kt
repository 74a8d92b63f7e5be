/*
 * Feeds a RecyclerView with header and notification rows, diffed by ItemDiffCallback.
 * getItemViewType maps HeaderItem to 0 and NotificationItem to 1, onCreateViewHolder inflates the
 * matching binding for that number, and onBindViewHolder fills the holder it gets back, so all
 * three must keep the same numbering.
 */
package app.notification.list.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.notification.databinding.NotificationViewBinding
import app.notification.databinding.TextBaseBinding
import app.notification.list.item.HeaderViewHolder.HeaderItem
import app.notification.list.item.NotificationItemViewHolder.NotificationItem
import app.ui.diff.ItemDiffCallback
import app.ui.diff.ListItem
import androidx.recyclerview.widget.ListAdapter
import java.lang.IllegalAccessException

class NotificationListAdapter(
  val onClickItem: (NotificationItem) -> Unit,
  val onClickAllRead: () -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
  override fun getItemViewType(position: Int): Int {
    // a.g is the list currently held by the differ
    return when (currentList[position]) {
      // HeaderItem is a singleton, so it is matched by equality; any other ListItem subtype
      // throws.
      HeaderItem -> 0
      is NotificationItem -> 1
      else -> throw IllegalAccessException("ここには来ない")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is HeaderViewHolder -> {
        // The header listener is rebuilt on each bind and forwards clicks to onClickAllRead.
        val listener = AllReadClickListener(onClickAllRead)
        holder.binding.labelView.setOnClickListener(listener)
      }
      is NotificationItemViewHolder -> {
        val item = currentList[position] as NotificationItem
        holder.binding.model = item
        // Pending bindings are flushed now, so the row shows the new item before layout rather
        // than on a later frame.
        holder.binding.executePendingBindings()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    0 -> {
      val inflater = LayoutInflater.from(parent.context)
      TextBaseBinding.inflate(inflater, parent, false)
        .let(::HeaderViewHolder)
    }
    // The row click listener is attached once at creation, not on each bind, and is given the
    // holder together with onClickItem.
    1 -> {
      val inflater = LayoutInflater.from(parent.context)
      NotificationViewBinding.inflate(inflater, parent, false)
        .let(::NotificationItemViewHolder)
        .also { holder ->
          ItemClickListener(holder, onClickItem).let(holder.binding.notificationView::setOnClickListener)
        }
    }
    else -> throw IllegalAccessException("ここには来ない")
  }
}
