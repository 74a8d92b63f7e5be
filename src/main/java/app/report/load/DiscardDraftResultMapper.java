/*
 * Maps a ReportSyncRequest result to Unit, so a stream keeps only the fact that a value arrived;
 * the shared INSTANCE holds no state.
 */
package app.report.load;

import io.reactivex.rxjava3.functions.Function;

import app.report.sync.ReportSyncRequest;
import kotlin.Unit;

public final class DiscardDraftResultMapper implements Function {
    public static final DiscardDraftResultMapper INSTANCE = new DiscardDraftResultMapper();

    @Override
    public final Object apply(Object it) {
        ReportSyncRequest result = (ReportSyncRequest) it;
        return Unit.INSTANCE;
    }
}
