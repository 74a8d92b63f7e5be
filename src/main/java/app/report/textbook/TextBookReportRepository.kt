/*
 * Rx contract for drafts: create starts one for a date, update opens one for an existing report,
 * save persists either kind, and observeById returns a Maybe that may complete with no draft.
 */
package app.report.textbook

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

interface TextBookReportRepository {
    fun create(date: LocalDate): Single<TextBookReportDraft.NewTextBookReport>
    fun update(date: LocalDate, textBookReportId: TextBookReportId): Single<TextBookReportDraft.ExistingTextBookReport>

    fun save(draft: TextBookReportDraft): Completable

    fun observeById(id: TextBookReportCreateSessionId): Maybe<TextBookReportDraft>
}
