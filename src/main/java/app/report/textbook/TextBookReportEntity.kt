package app.report.textbook

import app.room.model.EntityId
import app.textbook.model.TextBookId
import java.time.LocalDate

/**
 * Not a data class, so no field-wise equals or copy is generated here.
 */
class TextBookReportEntity(
    id: TextBookReportId,
    val date: LocalDate,
    val textBookId: TextBookId,
    val textBookName: String,
    val subtitle: String?,
    val timestamp: Long,
) : EntityId<TextBookReportId>(id)
