/*
 * Holds one bar of the score graph and the values its layout binds to. BarItem places a score as a
 * ratio inside the shared min–max range. From the neighbouring scores it also derives the ratio
 * pairs nextDot and beforeDot, together with their visibilities.
 */
package app.toeic.scoregraph.bar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GraphItemBaseBinding
import app.room.model.ValueObject
import app.toeic.model.ToeicScoreId
import app.ui.diff.ListItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.studysapurienglish.everyday.R

/**
 * parent is kept so the adapter can size the bar from the parent's measured width.
 */
class ScoreBarViewHolder(
    val parent: ViewGroup,
    val binding: GraphItemBaseBinding
) : RecyclerView.ViewHolder(binding.root) {
    data class BarItem(
        val toeicScoreId: ToeicScoreId,
        val score: Int,
        val minScore: Int,
        val maxScore: Int,
        val nextScore: Int?,
        val beforeScore: Int?,
        val isBestScore: Boolean,
        val testDate: LocalDate,
        val displayNum: Int,
        val bestRippleDotVisible: Int,
    ) : ListItem() {
        override val content: ValueObject<String> = toeicScoreId
        /**
         * The ratio is 0 for the max score and 1 for the min. For example, with min 500, max 800
         * and score 650 it is 1 - 150/300 = 0.5. When all scores are equal, the division is 0f/0f
         * and ratio is NaN.
         */
        val ratio = 1 - (score - minScore.toFloat()) / (maxScore - minScore.toFloat())
        /**
         * This must come after ratio, because property initializers run in order and clampedRatio
         * reads ratio. In the pair, first is midway between this bar's ratio and the next one's,
         * and second is this bar's ratio. With 0.5 and a next ratio of 0, the pair is (0.25, 0.5).
         */
        val nextDot = nextScore
            ?.let {
                val next = (1 - (it - minScore.toFloat()) / (maxScore - minScore.toFloat()))
                    .let { ratio ->
                        if (ratio > 1) 1f else ratio
                    }
                Pair(
                    first = (clampedRatio()
                            + next) / 2,
                    second = clampedRatio(),
                )
            }
        /**
         * GONE only for the last score of the whole list, not of a page.
         */
        val nextDotVisibility = if (nextDot != null) View.VISIBLE else View.GONE
        /**
         * Mirrors nextDot with the order reversed: this bar's ratio first, then the midpoint with
         * the previous score.
         */
        val beforeDot = beforeScore
            ?.let {
                val next = (1 - (it - minScore.toFloat()) / (maxScore - minScore.toFloat()))
                    .let { ratio ->
                        if (ratio > 1) 1f else ratio
                    }
                Pair(
                    first = clampedRatio(),
                    second = (clampedRatio()
                            + next) / 2
                )
            }
        val beforeDotVisibility = if (beforeDot != null) View.VISIBLE else View.GONE
        val focusDrawableRes = if (isBestScore) {
            R.drawable.shape__toeic_score_graph_circle_focus
        } else {
            R.drawable.shape__toeic_score_graph_circle
        }
        val scoreText = score.toString()
        val dateText = testDate.format(DateTimeFormatter.ofPattern("yyyy/MM"))
        /**
         * Caps ratio at 1; values below 0 are left as they are.
         */
        fun clampedRatio() =
            if (1 < ratio) 1f else ratio
    }
}
