package app.chat.detail.secondary

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AbstractTextItemBinding

/**
 * A plain holder that attaches no touch or click listeners.
 */
class OutgoingSystemDeletedViewHolder(val binding: AbstractTextItemBinding) : RecyclerView.ViewHolder(binding.root)
