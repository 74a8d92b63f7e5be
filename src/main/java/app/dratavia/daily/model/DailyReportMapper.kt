/*
 * Turns one day's DrataVia into screen rows. createReportState yields either a single empty-state
 * description or a header with curriculum, NormeMex and textbook rows. createSummary yields the
 * badge row with rounded-up total minutes. Each duration is split into whole minutes (/60) and
 * remaining seconds (%60), and the two extension functions decide which part is visible.
 */
package app.dratavia.daily.model

import android.view.View.GONE
import android.view.View.VISIBLE
import app.dratavia.daily.viewer.curriculum.CurriculumViewHolder.CurriculumRowItem
import app.dratavia.daily.viewer.curriculum.CurriculumWithIdViewHolder.CurriculumWithIdItem
import app.report.dummy.DummyViewHolder.DummyItem
import app.report.reportedBadge.ReportedBadgeViewHolder.ReportedBadgeItem
import app.report.studyItem.StudyItemViewHolder.StudyItem
import app.report.trainingDescription.TrainingDescriptionViewHolder.TrainingDescriptionItem
import app.gender.UserProfile
import app.model.exam.AppFlavor
import app.report.DrataVia
import app.report.dates.ReportedDate
import app.report.status.ReportStatus
import app.report.target.ReportTarget
import app.report.textbook.TextBookReportEntity
import jp.studysapurienglish.everyday.R
import kotlin.math.ceil

fun createReportState(
    dailyReport: DrataVia,
    userProfile: UserProfile,
    appFlavor: AppFlavor,
): ReportsState.ReportsContent {
    return if (dailyReport.hasNoReports()) {
        val kind = dailyReport.reportedDate.kind
        // Everyday and TOEIC always use the text-book-report-disabled text, whatever the day. The
        // other three flavors choose by day kind and coaching premium.
        val descriptionResId = when (appFlavor) {
            AppFlavor.Everyday,
            AppFlavor.TOEIC,
            -> R.string.study_report__daily__learning_log__empty_description_text_book_report_disabled
            AppFlavor.FourSkills,
            AppFlavor.Biz,
            AppFlavor.Student,
            -> {
                // Any kind other than Today falls to the before_yesterday text, whether or not the
                // user has coaching premium.
                when (kind to userProfile.hasCoachingPremiumForFlavor(appFlavor)) {
                    ReportedDate.ReportedDateKind.Today to true -> R.string.study_report__daily__learning_log__empty_description_today_coach
                    ReportedDate.ReportedDateKind.Today to false -> R.string.study_report__daily__learning_log__empty_description_today_normal
                    else -> R.string.study_report__daily__learning_log__empty_description_before_yesterday
                }
            }
        }
        ReportsState.ReportsContent.Empty(
            item = TrainingDescriptionItem(
                descriptionResId = descriptionResId,
                descriptionVisibility = when (appFlavor) {
                    AppFlavor.FourSkills,
                    AppFlavor.Biz,
                    AppFlavor.Student,
                    -> VISIBLE
                    AppFlavor.Everyday,
                    AppFlavor.TOEIC,
                    -> GONE
                },
                startTrainingButtonVisibility = if (kind == ReportedDate.ReportedDateKind.Today) {
                    VISIBLE
                } else {
                    GONE
                },
            )
        )
    } else {
        val dummyItem = DummyItem()

        // Only LessonTarget entries become rows with a curriculum id. For example, a duration of
        // 125 gives min "2" and sec "5", and both are visible. Targets of any subtype other than
        // LessonTarget and NormeMexTarget appear in neither list.
        val curriculumReports = dailyReport.applicationReports
            .filterIsInstance<ReportTarget.LessonTarget>()
            .map { lessonTarget ->
                CurriculumWithIdItem(
                    curriculumId = lessonTarget.curriculumId,
                    name = lessonTarget.name,
                    range = lessonTarget.description.orEmpty(),
                    learningMin = (lessonTarget.getDuration() / 60).toString(),
                    learningSec = (lessonTarget.getDuration() % 60).toString(),
                    visibilityMin = lessonTarget.getDuration().visibilityForMinutes(),
                    visibilitySec = lessonTarget.getDuration().visibilityForRemainder(),
                )
            }

        // NormeMex rows use normeMexName as the title and the target's own name as the range, and
        // they carry no id, so they cannot be clicked through by id.
        val normeMexReports = dailyReport.applicationReports
            .filterIsInstance<ReportTarget.NormeMexTarget>()
            .map { normeMexTarget ->
                CurriculumRowItem(
                    name = normeMexTarget.normeMexName,
                    range = normeMexTarget.name,
                    learningMin = (normeMexTarget.getDuration() / 60).toString(),
                    learningSec = (normeMexTarget.getDuration() % 60).toString(),
                    visibilityMin = normeMexTarget.getDuration().visibilityForMinutes(),
                    visibilitySec = normeMexTarget.getDuration().visibilityForRemainder(),
                )
            }

        // For textbook reports, timestamp is treated as the duration and split the same way: 60
        // gives min "1", sec "0", and the seconds are hidden.
        val textBookReports = dailyReport.textBookReports
            .map { textBookReport ->
                StudyItem(
                    id = textBookReport.id,
                    name = textBookReport.textBookName,
                    range = textBookReport.subtitle,
                    learningMin = (textBookReport.timestamp / 60).toString(),
                    learningSec = (textBookReport.timestamp % 60).toString(),
                    visibilityMin = textBookReport.timestamp.visibilityForMinutes(),
                    visibilitySec = textBookReport.timestamp.visibilityForRemainder(),
                )
            }

        ReportsState.ReportsContent.Exist(
            header = dummyItem,
            curriculumReports = curriculumReports,
            normeMexReports = normeMexReports,
            textBookReports = textBookReports,
        )
    }
}

fun createSummary(
    dailyReport: DrataVia,
    userProfile: UserProfile,
    appFlavor: AppFlavor,
): ReportedBadgeItem {
    return ReportedBadgeItem(
        reportedBadgeStatus = if (!userProfile.hasCoachingPremiumForFlavor(appFlavor) || dailyReport.hasNoReports()) {
            ReportedBadgeItem.ReportedBadgeStatus.Gone
        } else if (dailyReport.status == ReportStatus.Reported) {
            ReportedBadgeItem.ReportedBadgeStatus.Reported
        } else {
            ReportedBadgeItem.ReportedBadgeStatus.NotReported
        },
        learningMin = ceil(dailyReport.totalDuration / 60.0).toInt(),
        reportedCount = dailyReport.reportCount,
        isPersonalCoach = userProfile.hasCoachingPremiumForFlavor(appFlavor)
    )
}

fun Long.visibilityForMinutes(): Int {
    // Minutes show only from 60 upward: 59 is GONE and 60 is VISIBLE.
    return when (this / 60 > 0) {
        true -> VISIBLE
        else -> GONE
    }
}

// Seconds are hidden only when there are whole minutes and no remainder.
fun Long.visibilityForRemainder(): Int {
    return when {
        // Seconds stay visible under a minute, so 0 still shows "0"; 120 is GONE and 125 is
        // VISIBLE.
        this / 60 == 0L || this % 60 > 0 -> VISIBLE
        else -> GONE
    }
}

/**
 * Wraps getDuration as a function object so that sumOfLongs can take it.
 */
private object CurriculumDurationSelector : (ReportTarget) -> Long {
    override fun invoke(reportTarget: ReportTarget) = reportTarget.getDuration()
}

private object TextBookDurationSelector : (TextBookReportEntity) -> Long {
    override fun invoke(textBookReport: TextBookReportEntity) = textBookReport.timestamp
}

/**
 * Counts every applicationReports entry, including subtypes that get no row in createReportState,
 * plus every textbook timestamp.
 */
private val DrataVia.totalDuration: Long
    get() = applicationReports.sumOfLongs(CurriculumDurationSelector) +
        textBookReports.sumOfLongs(TextBookDurationSelector)

/**
 * Adds with a plain Long loop: an empty iterable gives 0, and an overflowing sum wraps around
 * without an error.
 */
fun <T> Iterable<T>.sumOfLongs(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
