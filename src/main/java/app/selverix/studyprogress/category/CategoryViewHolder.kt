/*
 * Holds one category list row. bind puts a CategoryItem on the data-bound layout and sends taps to
 * a callback with that item's id. CategoryRow models each row as either a category or a no-choice
 * entry, and each exposes a title and a checked state.
 */
package app.selverix.studyprogress.category

import androidx.recyclerview.widget.RecyclerView
import app.course.model.category.CategoryId
import app.ui.binding.TextItemBinding

class CategoryViewHolder(
    val binding: TextItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryRow.CategoryItem, onClickItem: (CategoryId) -> Unit) {
        binding.item = item
        // Replaces the listener from the view's previous binding, so a recycled row reports the id
        // of its current item.
        binding.root.setOnClickListener { onClickItem(item.categoryId) }
    }

    sealed class CategoryRow(
        private val rowTitle: String,
        private var checked: Boolean
    ) {
        abstract val isChecked: Boolean
        abstract val title: String

        data class CategoryItem(
            val categoryId: CategoryId,
            override val title: String,
            var checked: Boolean
        ) : CategoryRow(title, checked) {
            override val isChecked: Boolean get() = checked
        }

        data class NoChoiceItem(
            override val title: String,
            var checked: Boolean
        ) : CategoryRow(title, checked) {
            override val isChecked: Boolean get() = checked
        }
    }
}
