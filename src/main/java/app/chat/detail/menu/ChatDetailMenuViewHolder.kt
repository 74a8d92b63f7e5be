/*
 * Holder rooted at the binding's frame view; the adapter reads the label through binding.
 */
package app.chat.detail.menu

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ContainerHolder

internal class ChatDetailMenuViewHolder(
    internal val binding: ContainerHolder
) : RecyclerView.ViewHolder(binding.frame)
