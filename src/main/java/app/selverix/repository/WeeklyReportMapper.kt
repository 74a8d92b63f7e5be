package app.selverix.repository

import app.curriculum.CurriculumId
import app.report.ReportId
import app.report.DrataVia
import app.report.dates.ReportedDate
import app.report.status.ReportStatus
import app.report.target.ReportTarget
import app.report.target.TargetId
import app.report.textbook.TextBookReportEntity
import app.report.textbook.TextBookReportId
import app.textbook.model.TextBookId
import app.time.zone.TimeZones
import app.training.json.ApplicationReportJson as ApplicationReportSummary
import app.training.json.NormeMexReportJson as NormeMexReportSummary
import app.training.json.UserTextBookReportJson as TextBookReport
import app.training.json.UserTextBookDailyReportsJson
import java.time.Instant
import java.time.ZonedDateTime

object WeeklyReportMapper {

    fun mapToWeeklyReport(jsonReport: UserTextBookDailyReportsJson, nowMilliSec: Long): DrataVia {
            return DrataVia(
                id = ReportId(jsonReport.id),
                comment = jsonReport.comment,
                reportedDate = ReportedDate(
                    date = Instant.ofEpochMilli(jsonReport.reportedOn)
                        .atZone(TimeZones.TOKYO)
                        .toLocalDate(),
                    kind = when {
                        todayEpochMilli(jsonReport.reportedOn) == todayEpochMilli(nowMilliSec) ->
                            ReportedDate.ReportedDateKind.Today
                        jsonReport.reportedOn < nowMilliSec -> ReportedDate.ReportedDateKind.Past
                        else -> ReportedDate.ReportedDateKind.Future
                    }
                ),
                reportCount = jsonReport.reportedCount,
                status = ReportStatus.values().find { it.code == jsonReport.reportedStatus }
                    ?: ReportStatus.Unknown,
                textBookReports = jsonReport.userTextbookReports.map {
                    mapToTextBookReportEntity(it, jsonReport.reportedOn)
                },
                applicationReports = run {
                    val lessonReports = jsonReport.applicationReports.map(::mapToLessonEntity)
                    val normeMexReports = jsonReport.normeMexReports.orEmpty()
                        .map(::mapToNormeMexEntity)
                    lessonReports + normeMexReports
                }
            )
    }

    // The entry date is the date of the whole daily report.
    private fun mapToTextBookReportEntity(
        textBookReport: TextBookReport,
        reportedOn: Long
    ): TextBookReportEntity {
        return TextBookReportEntity(
            id = TextBookReportId(textBookReport.id),
            date = Instant.ofEpochMilli(
                reportedOn
            ).atZone(TimeZones.TOKYO).toLocalDate(),
            textBookId = TextBookId(textBookReport.userTextbookId),
            textBookName = textBookReport.userTextbookName,
            subtitle = textBookReport.memo,
            timestamp = textBookReport.usedSeconds.toLong()
        )
    }

    private fun mapToLessonEntity(
        summary: ApplicationReportSummary
    ): ReportTarget.LessonTarget {
        return ReportTarget.LessonTarget(
            reportId = TargetId(summary.id),
            curriculumId = CurriculumId(summary.curriculumId),
            name = summary.curriculumName,
            description = summary.groupName,
            duration = summary.seconds.toLong()
        )
    }

    private fun mapToNormeMexEntity(
        summary: NormeMexReportSummary
    ): ReportTarget.NormeMexTarget {
        return ReportTarget.NormeMexTarget(
            reportId = TargetId(summary.id),
            normeMexName = summary.normeMexName,
            name = summary.audioCollectionName,
            duration = summary.seconds.toLong()
        )
    }

    private fun todayEpochMilli(epoch: Long) = ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(epoch),
        TimeZones.TOKYO
    ).toLocalDate()
}
