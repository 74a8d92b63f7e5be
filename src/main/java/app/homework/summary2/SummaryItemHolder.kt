/*
 * Holds the binding for one homework row and the immutable SummaryItem shown in it. The item's
 * flat deadline and visibility properties are worked out once, at construction, from its other
 * values.
 */
package app.homework.summary2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.homework.binding.AbstractSummaryBinding
import app.room.model.ValueObject
import homework.course.HomeworkId

/**
 * Summary homework item view holder.
 */
class SummaryItemHolder(
    @JvmField val binding: AbstractSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Domain object for homework summary.
     */
    data class SummaryItem(
        val id: HomeworkId,
        val name: String,
        val period: String,
        val deadline: Deadline,
        val masterVisibility: Int,
        val masterLessonNum: Int,
        val totalLessonNum: Int
    ) : HomeworkListItem() {

        /**
         * The homework id is also the item's content value.
         */
        override val content: ValueObject<String> get() = id

        val deadlineText = deadline.text

        val deadlineVisibility = deadline.visibility

        /**
         * A total of 0 lessons gives View.GONE, and any other count, such as 3, gives
         * View.VISIBLE.
         */
        val visibility = if (totalLessonNum == 0) View.GONE else View.VISIBLE

        data class Deadline(
            val visibility: Int,
            val text: String
        )
    }
}
