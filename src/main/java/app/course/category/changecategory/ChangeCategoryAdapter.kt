/*
 * Shows a fixed list of category rows, each an inflated text-button binding whose state is the
 * matching Item. Click handling is attached once when a holder is created, not on every bind, by
 * handing the holder and the CategoryId callback to SelectionClickListener.
 */
package app.course.category.changecategory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractTextButtonBinding
import app.course.model.category.CategoryId

class ChangeCategoryAdapter(
        context: Context,
        private val items: List<ChangeCategoryViewHolder.Item>,
        private val onItemClickListener: (CategoryId) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only ChangeCategoryViewHolder.
        val viewHolder = holder as ChangeCategoryViewHolder
        viewHolder.binding.run {
            state = items[position]
            // Applies the new state at once so a recycled row does not briefly keep the previous
            // item's text.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ChangeCategoryViewHolder(AbstractTextButtonBinding.inflate(inflater, parent, false))
                    .apply {
                        binding.actionButton.setOnClickListener(SelectionClickListener(this, onItemClickListener))
                    }
}
