package app.category.select

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewSelectCategoryMessageItemBinding

class MessageViewHolder(val binding: ViewSelectCategoryMessageItemBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * A Kotlin data class needs a constructor property, so dummy carries no meaning.
     */
    data class Item(val dummy: Int = 0) : CategoryListItem()
}
