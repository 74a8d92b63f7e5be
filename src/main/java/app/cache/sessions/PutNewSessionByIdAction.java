package app.cache.sessions;

import app.report.textbook.TextBookReportDraft;
import app.report.textbook.TextBookReportId;
import b1.a.i.b.t_2;
import b1.a.i.b.v;
import d1.n.c.Intrinsics;

import j$.time.LocalDate;

import java.util.Map;

/**
 * Works like PutNewSessionAction but builds an ExistingTextBookReport for reportId.
 */
public final class PutNewSessionByIdAction implements v {
    public final TextBookReportId reportId;
    public final LocalDate date;
    public final TextBookReportRepository repository;

    @Override
    public final void a(t_2 emitter) {
        TextBookReportId textBookReportId = this.reportId;
        LocalDate localDate = this.date;
        TextBookReportRepository textBookReportRepository = this.repository;
        Intrinsics.e(textBookReportId, "$textBookReportId");
        Intrinsics.e(localDate, "$date");
        Intrinsics.e(textBookReportRepository, "this$0");
        // localDate fills both the second and the fourth argument. The new draft overwrites
        // whatever cacheMap held under its id and is then emitted.
        TextBookReportDraft textBookReportDraft = new TextBookReportDraft.ExistingTextBookReport(textBookReportId, localDate, null, localDate, null, null, null, 116);
        ((Map) textBookReportRepository.cacheMap).put(textBookReportDraft.id, textBookReportDraft);
        ((b1.a.i.e.e.f.a.a_2) emitter).b(textBookReportDraft);
    }

    public PutNewSessionByIdAction(TextBookReportId textBookReportId, LocalDate localDate, TextBookReportRepository textBookReportRepository) {
        this.reportId = textBookReportId;
        this.date = localDate;
        this.repository = textBookReportRepository;
    }
}
