/*
 * Supports RecyclerView diffing: items count as the same when they are equal, and as unchanged
 * when their content values are equal.
 */
package app.ui.diff

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T : ListItem> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.content == newItem.content
}
