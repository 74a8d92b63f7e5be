package app.chat.detail.primary

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ItemBindingBase

/**
 * Wraps the binding; binding.root becomes this holder's itemView.
 */
class IncomingImageViewHolder(
    val binding: ItemBindingBase // Data Binding object to set data from items
): RecyclerView.ViewHolder(binding.root)
