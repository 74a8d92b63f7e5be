/*
 * Single source that opens a session for an existing report. It builds an ExistingTextBookReport
 * from the report id, the date and a new random session id, stores it in the repository's cache
 * map under its id, and emits it.
 */
package app.cache.sessions;

import app.report.textbook.TextBookReportDraft;
import app.report.textbook.TextBookReportId;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.Map;

public final class PutNewSessionByIdAction implements SingleOnSubscribe<TextBookReportDraft.ExistingTextBookReport> {
    public final TextBookReportId reportId;
    public final LocalDate date;
    public final TextBookReportRepository repository;

    @Override
    public final void subscribe(SingleEmitter<TextBookReportDraft.ExistingTextBookReport> emitter) {
        TextBookReportId textBookReportId = this.reportId;
        LocalDate localDate = this.date;
        TextBookReportRepository textBookReportRepository = this.repository;
        Intrinsics.checkNotNullParameter(textBookReportId, "$textBookReportId");
        Intrinsics.checkNotNullParameter(localDate, "$date");
        Intrinsics.checkNotNullParameter(textBookReportRepository, "this$0");
        // localDate fills both date positions of the constructor, so the two start out equal. A
        // new UUID is drawn per subscription, so every subscription yields its own session.
        TextBookReportDraft.ExistingTextBookReport textBookReportDraft = new TextBookReportDraft.ExistingTextBookReport(textBookReportId, localDate, new app.report.textbook.TextBookReportCreateSessionId(java.util.UUID.randomUUID().toString()), localDate);
        ((Map) textBookReportRepository.getCacheMap()).put(textBookReportDraft.getId(), textBookReportDraft);
        // Storing comes before emitting, so the map already holds the draft when the subscriber
        // receives it. Map.put replaces any draft already stored under the same key.
        emitter.onSuccess(textBookReportDraft);
    }

    public PutNewSessionByIdAction(TextBookReportId textBookReportId, LocalDate localDate, TextBookReportRepository textBookReportRepository) {
        this.reportId = textBookReportId;
        this.date = localDate;
        this.repository = textBookReportRepository;
    }
}
