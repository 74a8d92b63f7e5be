/*
 * Describes one score graph page: its bar items plus Int values named for next and before
 * visibility.
 */
package app.score.item.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding.ToeicScoreGraphRecyclerBinding
import app.room.model.ValueObject
import app.toeic.scoregraph.bar.ScoreBarViewHolder
import app.ui.diff.ListItem

class GraphPageViewHolder(val binding: ToeicScoreGraphRecyclerBinding)
  : RecyclerView.ViewHolder(binding.root) {

  /**
   * Extends ListItem rather than ToeicScoreItem, so it sits inside GraphViewPagerItem.pageList and
   * not directly in ToeicScoreAdapter.
   */
  data class GraphPageItem(
      val scoreList: List<ScoreBarViewHolder.BarItem>,
      val isNextVisible: Int,
      val isBeforeVisible: Int
  ) : ListItem() {
    val id: ValueObject<String> = ListItem.TextItem("toeicScoreGraph")
    override val content: ValueObject<String> get() {
      return id
    }

  }
}
