/*
 * Wraps a ChatStarItemBinding so the adapter can hold it as a row.
 */
package app.chat.model.system

import androidx.recyclerview.widget.RecyclerView

import app.chat.binding.ChatStarItemBinding

class IncomingImageViewHolder(val binding: ChatStarItemBinding) :
  RecyclerView.ViewHolder(binding.root)
