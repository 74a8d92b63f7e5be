package app.category.select

import androidx.recyclerview.widget.RecyclerView
import app.course.model.category.CategoryId
import app.databinding.ViewSelectCategoryLevelItemBinding

class LevelViewHolder(val binding: ViewSelectCategoryLevelItemBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * Row data for one selectable level; id is the value a button click reports.
     */
    data class Item(
        val id: CategoryId,
        val title: String,
        val levelDescription: String,
        val buttonLabel: Int,
        val buttonEnabled: Boolean
    ) : CategoryListItem()
}
