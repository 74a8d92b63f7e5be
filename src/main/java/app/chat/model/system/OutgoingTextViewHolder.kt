/*
 * Row holder that keeps an AbstractOutgoingTextMessageBinding, whose root view becomes the row's
 * item view.
 */
package app.chat.model.system

import androidx.recyclerview.widget.RecyclerView

import app.chat.binding.AbstractOutgoingTextMessageBinding

class OutgoingTextViewHolder(val binding: AbstractOutgoingTextMessageBinding) :
  RecyclerView.ViewHolder(binding.root)
