package app.cache.sessions;

import app.report.textbook.TextBookReportDraft;
import b1.a.i.b.b;
import b1.a.i.b.d;
import d1.n.c.Intrinsics;

import java.util.Map;

/**
 * Stores session in cacheMap under session.id, replacing any draft already held for that id.
 */
public final class PutSessionAction implements d {
    public final TextBookReportRepository repository;
    public final TextBookReportDraft session;

    @Override
    public final void a(b emitter) {
        TextBookReportRepository textBookReportRepository = this.repository;
        TextBookReportDraft textBookReportDraft = this.session;
        Intrinsics.e(textBookReportRepository, "this$0");
        Intrinsics.e(textBookReportDraft, "$session");
        ((Map) textBookReportRepository.cacheMap).put(textBookReportDraft.id, textBookReportDraft);
        ((b1.a.i.e.e.a.d.a) emitter).b();
    }

    public PutSessionAction(TextBookReportRepository textBookReportRepository, TextBookReportDraft textBookReportDraft) {
        this.repository = textBookReportRepository;
        this.session = textBookReportDraft;
    }
}
