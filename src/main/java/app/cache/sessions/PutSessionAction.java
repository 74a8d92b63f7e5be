/*
 * Completable source that saves a given TextBookReportDraft into the repository's cache map under
 * its id, then completes. It stores drafts of either kind created by PutNewSessionAction or
 * PutNewSessionByIdAction.
 */
package app.cache.sessions;

import app.report.textbook.TextBookReportDraft;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PutSessionAction implements CompletableOnSubscribe {
    public final TextBookReportRepository repository;
    public final TextBookReportDraft session;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        TextBookReportRepository textBookReportRepository = this.repository;
        TextBookReportDraft textBookReportDraft = this.session;
        Intrinsics.checkNotNullParameter(textBookReportRepository, "this$0");
        Intrinsics.checkNotNullParameter(textBookReportDraft, "$session");
        ((Map) textBookReportRepository.getCacheMap()).put(textBookReportDraft.getId(), textBookReportDraft);
        // Completion is signalled only after put returns. A draft already stored under the same id
        // is replaced, not merged.
        emitter.onComplete();
    }

    public PutSessionAction(TextBookReportRepository textBookReportRepository, TextBookReportDraft textBookReportDraft) {
        this.repository = textBookReportRepository;
        this.session = textBookReportDraft;
    }
}
