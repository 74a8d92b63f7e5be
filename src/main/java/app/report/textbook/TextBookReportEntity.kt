/*
 * Holds a saved textbook report: its id, date, textbook id and name, optional subtitle and a
 * timestamp, all read-only.
 */
package app.report.textbook

import app.room.model.EntityId
import app.textbook.model.TextBookId
import java.time.LocalDate

class TextBookReportEntity(
    id: TextBookReportId,
    @JvmField val date: LocalDate,
    @JvmField val textBookId: TextBookId,
    @JvmField val textBookName: String,
    @JvmField val subtitle: String?,
    @JvmField val timestamp: Long,
) : EntityId<TextBookReportId>(id)
