/*
 * Row holder that keeps an AbstractOutgoingImageMessageBinding, whose root view becomes the row's
 * item view.
 */
package app.chat.model.system

import androidx.recyclerview.widget.RecyclerView

import app.chat.binding.AbstractOutgoingImageMessageBinding

class OutgoingImageViewHolder(val binding: AbstractOutgoingImageMessageBinding) :
  RecyclerView.ViewHolder(binding.root)
