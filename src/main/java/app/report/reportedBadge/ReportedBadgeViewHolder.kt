/*
 * Holds the lesson summary row and its item, which turns a badge status, a learning time and a
 * coach flag into display text and visibility values.
 */
package app.report.reportedBadge

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dratavia.daily.model.ReportItem
import app.ui.binding.LessonSummaryBinding

class ReportedBadgeViewHolder(
    val binding: LessonSummaryBinding,
) : RecyclerView.ViewHolder(binding.root) {
    data class ReportedBadgeItem(
        val reportedBadgeStatus: ReportedBadgeStatus,
        val learningMin: Int,
        val reportedCount: Int,
        val isPersonalCoach: Boolean
    ) : ReportItem() {
        enum class ReportedBadgeStatus {
            Reported,
            NotReported,
            Gone
        }

        val isReported = reportedBadgeStatus == ReportedBadgeStatus.Reported

        /**
         * Splits learningMin by 60 into quotient and remainder texts, so 135 gives "2" and "15".
         */
        val learningMinText = "${learningMin / 60}"
        val learningSecText = "${learningMin % 60}"

        /**
         * The quotient part is hidden below 60, so 45 shows only "45".
         */
        val minuteVisibility = if (learningMin / 60 == 0) View.GONE else View.VISIBLE
        /**
         * The remainder is hidden only when the quotient shows and the remainder is zero, so 120
         * shows just "2" and 0 still shows "0".
         */
        val secondVisibility =
            if (minuteVisibility == View.VISIBLE && learningSecText == "0") View.GONE else View.VISIBLE

        /**
         * Only Gone hides the badge; NotReported stays visible, as Reported does.
         */
        val goneVisibility =
            if (reportedBadgeStatus == ReportedBadgeStatus.Gone) View.GONE else View.VISIBLE

        // パーソナルコーチOP利用時だけ表示する
        val personalCoachVisibility = if (isPersonalCoach) View.VISIBLE else View.GONE
    }
}
