package app.cache.sessions;

import app.report.textbook.TextBookReportDraft;
import b1.a.i.b.t_2;
import b1.a.i.b.v;
import d1.n.c.Intrinsics;

import j$.time.LocalDate;

import java.util.Map;

/**
 * Creates a fresh NewTextBookReport for date and hands that same object to the emitter.
 */
public final class PutNewSessionAction implements v {
    public final LocalDate date;
    public final TextBookReportRepository repository;

    @Override
    public final void a(t_2 emitter) {
        LocalDate localDate = this.date;
        TextBookReportRepository textBookReportRepository = this.repository;
        Intrinsics.e(localDate, "$date");
        Intrinsics.e(textBookReportRepository, "this$0");
        // The draft is stored under its own id before it is emitted, so a lookup made on emission
        // already finds it.
        TextBookReportDraft textBookReportDraft = new TextBookReportDraft.NewTextBookReport(null, localDate, null, null, null, 29);
        ((Map) textBookReportRepository.cacheMap).put(textBookReportDraft.id, textBookReportDraft);
        ((b1.a.i.e.e.f.a.a_2) emitter).b(textBookReportDraft);
    }

    public PutNewSessionAction(LocalDate localDate, TextBookReportRepository textBookReportRepository) {
        this.date = localDate;
        this.repository = textBookReportRepository;
    }
}
