/*
 * Action that records one sub item review result into its session's map in the store, keyed by the
 * result's sub item id. It writes into the map the store holds, so later reads see the change
 * without the map being put back. The session's map must exist first; otherwise the action throws
 * IllegalTrainingSessionV2State and stores nothing.
 */
package app.training.review.store;

import training.subitem.record.ReviewableTrainingSubItem;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class SubItemReviewResultPutter implements Action {
    public final SubItemReviewStore store;
    public final TrainingSessionId sessionId;
    public final ReviewableTrainingSubItem subItemReviewResult;

    public SubItemReviewResultPutter(SubItemReviewStore subItemReviewStore, TrainingSessionId trainingSessionId, ReviewableTrainingSubItem reviewableTrainingSubItem) {
        this.store = subItemReviewStore;
        this.sessionId = trainingSessionId;
        this.subItemReviewResult = reviewableTrainingSubItem;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        SubItemReviewStore subItemReviewStore = this.store;
        TrainingSessionId sessionId = this.sessionId;
        ReviewableTrainingSubItem subItemReviewResult = this.subItemReviewResult;
        Intrinsics.checkNotNullParameter(subItemReviewStore, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(subItemReviewResult, "$trainingSubItemReviewResult");
        Map map = subItemReviewStore.records.get(sessionId);
        if (map != null) {
            // A second result for the same sub item id overwrites the first, so each sub item
            // keeps only its latest review.
            map.put(subItemReviewResult.getSubItemId(), subItemReviewResult);
        } else {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no sub item review results");
        }
    }
}
