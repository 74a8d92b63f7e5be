/*
 * Models what the daily report screen shows and flattens it into an ordered ReportItem list. Both
 * variants start with the summary badge and then the report content. All also appends the
 * add-report, comment and save-button rows. ReportsContent, built by createReportState, chooses
 * between one empty-state description row and a header followed by three row lists.
 */
package app.dratavia.daily.model

import app.dratavia.daily.viewer.comment.CommentViewHolder.CommentItem
import app.dratavia.daily.viewer.curriculum.CurriculumViewHolder.CurriculumRowItem
import app.dratavia.daily.viewer.curriculum.CurriculumWithIdViewHolder.CurriculumWithIdItem
import app.dratavia.daily.viewer.summary.SummaryViewHolder.PermissionItem
import app.report.dummy.DummyViewHolder.DummyItem
import app.report.reportButton.ReportButtonViewHolder.ReportButtonItem
import app.report.reportedBadge.ReportedBadgeViewHolder.ReportedBadgeItem
import app.report.studyItem.StudyItemViewHolder.StudyItem
import app.report.trainingDescription.TrainingDescriptionViewHolder.TrainingDescriptionItem

sealed class ReportsState {
    /**
     * The order of the returned list is the order in which rows appear.
     */
    abstract fun toItemList(): List<ReportItem>

    data class ApplicationReportOnly(
        val summary: ReportedBadgeItem,
        val reports: ReportsContent,
    ) : ReportsState() {
        override fun toItemList(): List<ReportItem> {
            return buildList {
                add(summary)
                // Empty adds its one description row. Exist adds the header, then the curriculum,
                // NormeMex and textbook rows, in that fixed order.
                when (reports) {
                    is ReportsContent.Empty -> add(reports.item)
                    is ReportsContent.Exist -> {
                        add(reports.header)
                        addAll(reports.curriculumReports)
                        addAll(reports.normeMexReports)
                        addAll(reports.textBookReports)
                    }
                }
            }
        }
    }

    data class All(
        val summary: ReportedBadgeItem,
        val reports: ReportsContent,
        val addReport: PermissionItem,
        val comment: CommentItem,
        val saveDailyReport: ReportButtonItem,
    ) : ReportsState() {
        override fun toItemList(): List<ReportItem> {
            // Has the same prefix as ApplicationReportOnly, followed by the three fixed rows in
            // add, comment, save order.
            return buildList {
                add(summary)
                when (reports) {
                    is ReportsContent.Empty -> add(reports.item)
                    is ReportsContent.Exist -> {
                        add(reports.header)
                        addAll(reports.curriculumReports)
                        addAll(reports.normeMexReports)
                        addAll(reports.textBookReports)
                    }
                }
                add(addReport)
                add(comment)
                add(saveDailyReport)
            }
        }
    }

    sealed class ReportsContent {
        data class Empty(
            val item: TrainingDescriptionItem,
        ) : ReportsContent()

        /**
         * Any of the three lists may be empty; then only the rows of the non-empty lists follow
         * the header.
         */
        data class Exist(
            val header: DummyItem,
            val curriculumReports: List<CurriculumWithIdItem>,
            val normeMexReports: List<CurriculumRowItem>,
            val textBookReports: List<StudyItem>,
        ) : ReportsContent()
    }
}
