/*
 * Keeps the inflated text-button binding so the adapter can assign each row's state to it.
 */
package app.course.category.changecategory

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractTextButtonBinding
import app.course.model.category.CategoryId

class ChangeCategoryViewHolder(
        @JvmField val binding: AbstractTextButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Row state for the layout; buttonLabel is a string resource id, not literal text.
     */
    data class Item(
            @JvmField val id: CategoryId,
            val title: String,
            @StringRes val buttonLabel: Int,
            val buttonEnabled: Boolean
    )
}
