/*
 * Holds one recorded score row, keyed by its own ToeicScoreId and carrying the test date and
 * scores as strings.
 */
package app.score.item.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding.ToeicScoreItemBinding
import app.room.model.ValueObject
import app.toeic.model.ToeicScoreId
import java.time.LocalDate

class ScoreViewHolder(@JvmField val binding: ToeicScoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

  data class ScoreItem(
      val id: ToeicScoreId,
      val testDate: LocalDate,
      val totalScore: String,
      val readingScore: String,
      val listeningScore: String
  ) : ToeicScoreItem() {
    /**
     * Unlike the other rows' fixed ids, each score row's content is its own id.
     */
    override val content: ValueObject<String> get() = id

  }

}
