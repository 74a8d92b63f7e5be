/*
 * Holds a bound comment row and the item that feeds it. The item works out, once at construction,
 * the title text, the view visibilities and the background drawable from its two flags, for the
 * layout to bind.
 */
package app.dratavia.daily.viewer.comment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dratavia.daily.model.ReportItem
import app.ui.binding.LessonStatusBinding
import jp.studysapurienglish.everyday.R

class CommentViewHolder(val binding: LessonStatusBinding) : RecyclerView.ViewHolder(binding.root) {

    data class CommentItem(
        val isPersonalCoach: Boolean,
        val comment: String,
        val isInProgress: Boolean,
    ) : ReportItem() {

        /**
         * Coach reports get the coach title string; all others get the normal one.
         */
        val titleRes = if (isPersonalCoach)
            R.string.study_report__daily__learning_log__comment_title_coach
        else
            R.string.study_report__daily__learning_log__comment_title_normal

        val personalCoachVisibility = if (isPersonalCoach) View.VISIBLE else View.GONE
        val commentVisibility = if (isPersonalCoach) View.VISIBLE else View.GONE
        val inProgressVisibility = if (isInProgress) View.VISIBLE else View.GONE

        /**
         * The in-progress flag switches both the marker visibility above and this edit-text
         * background.
         */
        val backgroundRes = if (isInProgress)
            R.drawable.shape__study_report_daily__comment_edit_text_background_in_progress
        else
            R.drawable.shape__study_report_daily__comment_edit_text_background
    }
}
