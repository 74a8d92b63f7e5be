package app.chat.model.system

import androidx.recyclerview.widget.RecyclerView

import app.chat.binding.AbstractChatMessageBinding

/**
 * Used for view type 6; the bound item is read back to size the placeholder.
 */
class SystemUserImageViewHolder(val binding: AbstractChatMessageBinding) :
  RecyclerView.ViewHolder(binding.root)
