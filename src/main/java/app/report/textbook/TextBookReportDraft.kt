/*
 * Models an editable textbook report draft keyed by a session id, whose mutable date, textBook,
 * textBookName and note live on the base class. Both subclasses start with textBook, textBookName
 * and note set to null. New drafts take only a date; existing ones also carry the stored report id
 * and a separate mutable rawDate. Each default session id is a fresh random UUID, so two drafts
 * never share one unless an id is passed in.
 */
package app.report.textbook

import app.room.model.EntityId
import app.textbook.model.TextBook
import java.time.LocalDate
import java.util.UUID

sealed class TextBookReportDraft(
    id: TextBookReportCreateSessionId,
    @JvmField var date: LocalDate,
    @JvmField var textBook: TextBook?,
    @JvmField var textBookName: String?,
    @JvmField var note: Long?,
) : EntityId<TextBookReportCreateSessionId>(id) {
    class NewTextBookReport(
        id: TextBookReportCreateSessionId = TextBookReportCreateSessionId(UUID.randomUUID().toString()),
        date: LocalDate,
    ) : TextBookReportDraft(id, date, null, null, null)

    class ExistingTextBookReport(
        @JvmField val textBookReportId: TextBookReportId,
        @JvmField var rawDate: LocalDate,
        id: TextBookReportCreateSessionId = TextBookReportCreateSessionId(UUID.randomUUID().toString()),
        date: LocalDate,
    ) : TextBookReportDraft(id, date, null, null, null)
}
