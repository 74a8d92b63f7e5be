package app.chat.model.system

import androidx.recyclerview.widget.RecyclerView

import app.chat.binding.SystemUserTextBinding

/**
 * Used for view type 5; its check box click reports the message for deletion.
 */
class SystemUserTextViewHolder(val binding: SystemUserTextBinding) :
  RecyclerView.ViewHolder(binding.root)
