package app.report.textbook

import b1.a.i.b.a
import b1.a.i.b.h
import b1.a.i.b.s
import java.time.LocalDate

interface TextBookReportRepository {
    fun create(date: LocalDate): s<TextBookReportDraft.NewTextBookReport>
    /**
     * Needs the date as well as the id of the report being edited.
     */
    fun update(date: LocalDate, textBookReportId: TextBookReportId): s<TextBookReportDraft.ExistingTextBookReport>

    fun save(draft: TextBookReportDraft): a

    /**
     * Looked up by draft session id, not by TextBookReportId.
     */
    fun observeById(id: TextBookReportCreateSessionId): h<TextBookReportDraft>
}
