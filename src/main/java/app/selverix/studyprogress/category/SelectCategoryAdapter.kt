/*
 * Feeds a fixed list of category items to a RecyclerView. It inflates one text row per
 * CategoryViewHolder and binds each position to its item with the shared click callback.
 */
package app.selverix.studyprogress.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.model.category.CategoryId
import app.ui.binding.TextItemBinding

class SelectCategoryAdapter(
    context: Context,
    private val items: List<CategoryViewHolder.CategoryRow.CategoryItem>,
    private val onClickItem: (CategoryId) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(items[position], onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        val binding = TextItemBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }
}
