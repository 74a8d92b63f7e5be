/*
 * Pairs a date with whether it is past, today or future.
 */
package app.report.dates

import java.time.LocalDate

data class ReportedDate(
    val date: LocalDate,
    val kind: ReportedDateKind,
) {
    enum class ReportedDateKind {
        Past, Today, Future,
        ;
    }
}
