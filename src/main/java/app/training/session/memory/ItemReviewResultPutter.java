/*
 * Action that stores one item review result in its session's map inside the repository's records,
 * keyed by the result's item id. The map is changed in place, so later calls to
 * ItemReviewMapCallable see the entry. SessionHashMapInitializer must have run for the same
 * session; otherwise this throws IllegalTrainingSessionV2State and stores nothing.
 */
package app.training.session.memory;

import training.item.record.ReviewableTrainingItem;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class ItemReviewResultPutter implements Action {
    public final InMemorySessionV2ItemReviewResultRepository repository;
    public final TrainingSessionId sessionId;
    public final ReviewableTrainingItem itemReviewResult;

    public ItemReviewResultPutter(InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository, TrainingSessionId trainingSessionId, ReviewableTrainingItem reviewableTrainingItem) {
        this.repository = inMemorySessionV2ItemReviewResultRepository;
        this.sessionId = trainingSessionId;
        this.itemReviewResult = reviewableTrainingItem;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        ReviewableTrainingItem itemReviewResult = this.itemReviewResult;
        Intrinsics.checkNotNullParameter(inMemorySessionV2ItemReviewResultRepository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        // All three captured values are checked before any map access, so a null result fails here
        // rather than being stored as a null value.
        Intrinsics.checkNotNullParameter(itemReviewResult, "$trainingItemReviewResult");
        Map map = inMemorySessionV2ItemReviewResultRepository.getRecords().get(sessionId);
        if (map != null) {
            // Putting the same item id again replaces the previous result.
            map.put(itemReviewResult.getItemId(), itemReviewResult);
        } else {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item review results");
        }
    }
}
