/*
 * Holds the binding for one selectable level row; the nested LevelItem is that row's data, set as
 * the binding's view model.
 */
package app.category.select

import androidx.recyclerview.widget.RecyclerView
import app.course.model.category.CategoryId
import app.databinding.TrainingItemQuizBindingBase

class LevelViewHolder(val binding: TrainingItemQuizBindingBase) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * id is what the adapter reports when the row's button is tapped.
     */
    data class LevelItem(
        @JvmField val id: CategoryId,
        @JvmField val title: String,
        @JvmField val levelDescription: String,
        @JvmField val buttonLabel: Int,
        @JvmField val buttonEnabled: Boolean
    ) : CategoryListItem()
}
