package app.chat.detail.primary

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.IncomingImageContentBinding

/**
 * Wraps the binding; binding.root becomes this holder's itemView.
 */
class OutgoingMessageViewHolder(
    val binding: IncomingImageContentBinding // Data Binding object to set data from items
) : RecyclerView.ViewHolder(binding.root)
