/*
 * Shows a fixed list of chat detail menu items in a RecyclerView, one row per item, and passes the
 * tapped row's item to the given callback. Each row comes from a container binding wrapped in
 * ChatDetailMenuViewHolder. Binding a row sets its label from the item's string resource and
 * attaches a fresh click listener.
 */
package app.chat.detail.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ContainerHolder

internal class ChatDetailMenuAdapter(
    context: Context,
    viewModels: List<ChatDetailMenuItem>,
    private val listener: (item: ChatDetailMenuItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<ChatDetailMenuItem> = viewModels
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ContainerHolder.inflate(
            inflater,
            parent,
            false
        )
        return ChatDetailMenuViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever creates
        // ChatDetailMenuViewHolder.
        val viewHolder = holder as ChatDetailMenuViewHolder
        val item = items[position]
        val action = this.listener
        viewHolder.binding.label.setText(item.labelRes)
        viewHolder.itemView.setOnClickListener(ViewModelClickListener(action, item))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
