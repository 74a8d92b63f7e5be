/*
 * Row holder that keeps an AbstractIncomingMessageBinding and uses its root as the item view.
 */
package app.chat.model.system

import androidx.recyclerview.widget.RecyclerView

import app.chat.binding.AbstractIncomingMessageBinding

class IncomingTextViewHolder(val binding: AbstractIncomingMessageBinding) :
  RecyclerView.ViewHolder(binding.root)
