package app.report

import java.time.LocalDate

/**
 * 一時保存用のレポート
 */
data class DailyReportDraft(
    val comment: String, val reportedAt: LocalDate, val updatedAt: Long
)
