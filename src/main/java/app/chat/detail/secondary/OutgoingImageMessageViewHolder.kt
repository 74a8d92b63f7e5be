package app.chat.detail.secondary

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AbstractMessageItemBinding

/**
 * Exposes the binding so callers can bind data to its views.
 */
class OutgoingImageMessageViewHolder(val binding: AbstractMessageItemBinding): RecyclerView.ViewHolder(binding.root) {
}
