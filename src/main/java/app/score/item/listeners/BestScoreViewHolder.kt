/*
 * Holds the best-score row: a holder wrapping its binding and a data item carrying the total
 * score, test date and section scores as display strings.
 */
package app.score.item.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseToeicScoreBinding
import app.room.model.ValueObject
import app.ui.diff.ListItem

class BestScoreViewHolder(val binding: BaseToeicScoreBinding) : RecyclerView.ViewHolder(
    binding.root
) {

  data class BestScoreItem(
      val id: ValueObject<String>,
      val totalScore: String,
      val testDate: String,
      val listeningScore: String,
      val readingScore: String
  ) : ToeicScoreItem() {

    /**
     * Fills id with a fixed text item, so every best score built this way shares the same content.
     */
    constructor(
        totalScore: String,
        testDate: String,
        listeningScore: String,
        readingScore: String
    ) : this(
        ListItem.TextItem("toeicScoreLatest"),
        totalScore,
        testDate,
        listeningScore,
        readingScore
    )

    override val content: ValueObject<String> get() {
      return id
    }
  }
}
