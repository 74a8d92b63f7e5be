/*
 * Holds the add-score banner row: a holder wrapping its binding and one AddBannerItem object that
 * stands for the banner.
 */
package app.score.item.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseToeicScoreAddBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

class AddBannerViewHolder(val binding: BaseToeicScoreAddBinding) : RecyclerView.ViewHolder(
    binding.root
) {

  /**
   * スコア追加バナーのItem
   * */
  object AddBannerItem : ToeicScoreItem() {
    val id: ValueObject<String> = ListItem.TextItem("toeicScoreAddBanner")

    override val content: ValueObject<String> get() {
      return id
    }

    /**
     * All AddBannerItem references are equal and hash to 0, so the banner always compares as the
     * same item.
     */
    override fun equals(other: Any?): Boolean {
      return other is AddBannerItem
    }

    override fun hashCode(): Int {
      return 0
    }
  }
}
