/*
 * Keeps text book report drafts in memory, in a map keyed by create-session id that lives as long
 * as this instance. Each operation waits for subscription, runs on the computation scheduler and
 * hands the map work to a helper given this repository. observeById completes empty when the
 * lookup returns null, since Maybe.fromCallable treats null as no value.
 */
package app.cache.sessions

import app.report.textbook.TextBookReportCreateSessionId
import app.report.textbook.TextBookReportDraft
import app.report.textbook.TextBookReportId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

class TextBookReportRepository : app.report.textbook.TextBookReportRepository {
    /**
     * A concurrent map, because helpers on computation-scheduler threads may read and write it at
     * once.
     */
    val cacheMap = ConcurrentHashMap<TextBookReportCreateSessionId, TextBookReportDraft>()

    override fun observeById(textBookReportCreateSessionId: TextBookReportCreateSessionId): Maybe<TextBookReportDraft> {
        return Maybe.fromCallable(SessionLookupCallable(this, textBookReportCreateSessionId))
                .subscribeOn(Schedulers.computation())
    }

    override fun create(date: LocalDate): Single<TextBookReportDraft.NewTextBookReport> {
        return Single.create(PutNewSessionAction(date, this))
                .subscribeOn(Schedulers.computation())
    }

    override fun save(session: TextBookReportDraft): Completable {
        return Completable.create(PutSessionAction(this, session))
                .subscribeOn(Schedulers.computation())
    }

    override fun update(date: LocalDate, textBookReportId: TextBookReportId): Single<TextBookReportDraft.ExistingTextBookReport> {
        return Single.create(PutNewSessionByIdAction(textBookReportId, date, this))
                .subscribeOn(Schedulers.computation())
    }
}
