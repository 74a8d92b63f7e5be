/*
 * Shows TextBookItem rows in a RecyclerView and diffs each submitted list with ItemDiffCallback.
 * Each row inflates CheckableItemBaseBinding. The row and its checkbox get separate click
 * listeners, which pass on to the row-click and checkbox callbacks given at construction.
 */
package app.ui.dratavia.textbook

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.textbook.model.TextBookId
import app.ui.binding.CheckableItemBaseBinding
import app.ui.diff.ItemDiffCallback
import androidx.recyclerview.widget.ListAdapter

class TextBookListAdapter(
    context: Context,
    private val onItemClickListener: (TextBookId) -> Unit,
    private val onClickCheckBox: (TextBookId) -> Unit
) : ListAdapter<TextBookItem, TextBookViewHolder>(
    ItemDiffCallback()
) {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextBookViewHolder {
        val binding = CheckableItemBaseBinding.inflate(
            inflater,
            parent,
            false
        )
        val textBookViewHolder = TextBookViewHolder(binding)

        // Listeners are attached once, when a holder is created, not on each bind. They receive
        // the binding rather than a position.
        binding.root.setOnClickListener(ItemClickListener(binding, onItemClickListener))
        binding.checkBox.setOnClickListener(CheckBoxClickListener(binding, onClickCheckBox))
        return textBookViewHolder
    }

    override fun onBindViewHolder(holder: TextBookViewHolder, position: Int) {
        // currentList is the most recently submitted list, so the position indexes into that list.
        val item = currentList[position]
        holder.binding.setCheckableItem(item)
        // Applies the new item to the views at once rather than on the next frame, so a reused row
        // never shows the old item.
        holder.binding.executePendingBindings()
    }
}
