/*
 * Holds the list row for one studied textbook entry. Its item carries time texts and visibility
 * values that the caller has already prepared.
 */
package app.report.studyItem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.report.textbook.TextBookReportId
import app.dratavia.daily.model.ReportItem
import app.ui.binding.ListItemBaseBinding

class StudyItemViewHolder(
        @JvmField val binding: ListItemBaseBinding
) : RecyclerView.ViewHolder(binding.root) {
    data class StudyItem(
        val id: TextBookReportId,
        val name: String,
        val range: String?,
        val learningMin: String,
        val learningSec: String,
        val visibilityMin: Int,
        val visibilitySec: Int
    ) : ReportItem() {
        /**
         * INVISIBLE rather than GONE keeps the range's space in the layout when range is null,
         * empty or blank.
         */
        val rangeVisibility = if (range.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    }
}
