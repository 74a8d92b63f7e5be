/*
 * Pairs a date with a change type: CreateOrUpdate or Delete.
 */
package app.report.events

import java.time.LocalDate

data class TextBookReportChangedEvent(
    val type: ChangeType,
    val date: LocalDate,
) {
    enum class ChangeType {
        CreateOrUpdate, Delete,
        ;
    }
}
