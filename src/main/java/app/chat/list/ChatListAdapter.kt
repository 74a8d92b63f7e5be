/*
 * Shows chat summaries in a RecyclerView, one data-bound row per ChatSummaryViewModel, and reports
 * a tapped row's chat id to the listener given at construction. ItemDiffCallback decides which
 * rows change when a new list is submitted.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.AbstractChatUserInfoBinding
import app.ui.diff.ItemDiffCallback
import app.chat.model.event.ChatId
import jp.studysapurienglish.everyday.R

class ChatListAdapter(private val onClickChatListener: (ChatId) -> Unit): ListAdapter<ChatSummaryViewModel, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatListViewHolder).binding.userInfo = getItem(position)
        // Applies the new item to the row's views at once, so the row already shows it when it is
        // next drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listener =  onClickChatListener

        val binding = DataBindingUtil.inflate<AbstractChatUserInfoBinding>(inflater, R.layout.view_chat_list_item, parent, false)
        val viewHolder = ChatListViewHolder(binding)
        // The listener is attached once, when the holder is created; binding the holder to other
        // items later does not replace it.
        viewHolder.binding.container.setOnClickListener(ChatItemClickListener(viewHolder, listener))
        return viewHolder
    }
}
