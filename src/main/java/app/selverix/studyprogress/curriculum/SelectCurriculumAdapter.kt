/*
 * Feeds a fixed list of curriculum items to a RecyclerView. It inflates one icon row per
 * CurriculumViewHolder and binds each position to its item with the shared click callback.
 */
package app.selverix.studyprogress.curriculum

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curriculum.CurriculumId
import app.ui.binding.IconItemBinding

class SelectCurriculumAdapter(
    context: Context,
    private val items: List<CurriculumViewHolder.CurriculumRow.CurriculumItem>,
    private val onClickItem: (CurriculumId) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CurriculumViewHolder).bind(items[position], onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        val binding = IconItemBinding.inflate(inflater, parent, false)
        return CurriculumViewHolder(binding)
    }
}
