/*
 * Wraps the whole list of graph pages as one row, shown through a pager binding.
 */
package app.score.item.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPagerBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

class GraphViewPagerViewHolder(val binding: ViewPagerBinding) : RecyclerView.ViewHolder(
    binding.root
) {

  data class GraphViewPagerItem(val pageList: List<GraphPageViewHolder.GraphPageItem>) : ToeicScoreItem() {
    /**
     * Declared in the body, so data-class equality depends only on pageList.
     */
    val id: ValueObject<String> = ListItem.TextItem("toeicScoreGraphViewPager")
    override val content: ValueObject<String> get() {
      return id
    }
  }
}
