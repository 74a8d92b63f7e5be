/*
 * Callable that returns the draft stored in the repository's cache map under the given session id,
 * or null when nothing is stored there. It reads the entries written by PutNewSessionAction,
 * PutNewSessionByIdAction and PutSessionAction.
 */
package app.cache.sessions;

import app.report.textbook.TextBookReportCreateSessionId;
import app.report.textbook.TextBookReportDraft;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class SessionLookupCallable implements Callable<TextBookReportDraft> {
    public final TextBookReportRepository repository;
    public final TextBookReportCreateSessionId sessionId;

    @Override
    public final TextBookReportDraft call() {
        TextBookReportRepository textBookReportRepository = this.repository;
        TextBookReportCreateSessionId textBookReportCreateSessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(textBookReportRepository, "this$0");
        Intrinsics.checkNotNullParameter(textBookReportCreateSessionId, "$textBookReportCreateSessionId");
        // A missing key gives null rather than an exception, so callers must handle the empty
        // case. The lookup depends on the id's equals and hashCode matching those of the key used
        // at put time.
        return textBookReportRepository.getCacheMap().get(textBookReportCreateSessionId);
    }

    public SessionLookupCallable(TextBookReportRepository textBookReportRepository, TextBookReportCreateSessionId textBookReportCreateSessionId) {
        this.repository = textBookReportRepository;
        this.sessionId = textBookReportCreateSessionId;
    }
}
