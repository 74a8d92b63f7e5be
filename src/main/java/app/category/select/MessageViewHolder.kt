/*
 * Holder for a text-only row; its Item carries no data the binding reads.
 */
package app.category.select

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectCategoryMessageItemBinding

class MessageViewHolder(val binding: SelectCategoryMessageItemBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    data class Item(val dummy: Int = 0) : CategoryListItem()
}
