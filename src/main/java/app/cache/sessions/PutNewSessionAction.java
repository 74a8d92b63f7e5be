/*
 * Single source that starts a new text book report session for a date. It creates a
 * NewTextBookReport with a random UUID session id, stores it in the repository's cache map under
 * its id, and emits it.
 */
package app.cache.sessions;

import app.report.textbook.TextBookReportCreateSessionId;
import app.report.textbook.TextBookReportDraft;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.Map;

public final class PutNewSessionAction implements SingleOnSubscribe<TextBookReportDraft.NewTextBookReport> {
    public final LocalDate date;
    public final TextBookReportRepository repository;

    @Override
    public final void subscribe(SingleEmitter<TextBookReportDraft.NewTextBookReport> emitter) {
        LocalDate localDate = this.date;
        TextBookReportRepository textBookReportRepository = this.repository;
        Intrinsics.checkNotNullParameter(localDate, "$date");
        Intrinsics.checkNotNullParameter(textBookReportRepository, "this$0");
        // A fresh UUID is drawn on every subscription, so subscribing twice creates and stores two
        // separate drafts.
        TextBookReportDraft.NewTextBookReport textBookReportDraft = new TextBookReportDraft.NewTextBookReport(new TextBookReportCreateSessionId(java.util.UUID.randomUUID().toString()), localDate);
        ((Map) textBookReportRepository.getCacheMap()).put(textBookReportDraft.getId(), textBookReportDraft);
        // The draft is put into the map before it is emitted, so a lookup under the same key
        // already finds it by the time a subscriber receives it.
        emitter.onSuccess(textBookReportDraft);
    }

    public PutNewSessionAction(LocalDate localDate, TextBookReportRepository textBookReportRepository) {
        this.date = localDate;
        this.repository = textBookReportRepository;
    }
}
