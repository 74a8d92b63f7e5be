/*
 * Row holder that keeps the inflated binding and uses its root view as the item view.
 */
package app.chat.list

import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AbstractChatUserInfoBinding

class ChatListViewHolder(@JvmField val binding: AbstractChatUserInfoBinding) : RecyclerView.ViewHolder(binding.root)
