package app.training.session.memory;

import training.item.record.ReviewableTrainingItem;
import app.training.session.TrainingSessionId;
import b1.a.i.d.a;
import d1.n.c.j;
import java.util.Map;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

/**
 * Stores one review result in the session's map, keyed by getItemId(). A later result for the same
 * item replaces the earlier one.
 */
public final class ItemReviewResultPutter implements a {
    public final InMemorySessionV2ItemReviewResultRepository repository;
    public final TrainingSessionId sessionId;
    public final ReviewableTrainingItem itemReviewResult;

    public ItemReviewResultPutter(InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository, TrainingSessionId trainingSessionId, ReviewableTrainingItem reviewableTrainingItem) {
        this.repository = inMemorySessionV2ItemReviewResultRepository;
        this.sessionId = trainingSessionId;
        this.itemReviewResult = reviewableTrainingItem;
    }

    @Override // b1.a.i.d.a
    public final void run() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        ReviewableTrainingItem itemReviewResult = this.itemReviewResult;
        j.e(inMemorySessionV2ItemReviewResultRepository, "this$0");
        j.e(sessionId, "$sessionId");
        j.e(itemReviewResult, "$trainingItemReviewResult");
        // The session map must first be created by SessionHashMapInitializer. Otherwise this
        // throws and nothing is stored.
        Map map = inMemorySessionV2ItemReviewResultRepository.records.get(sessionId);
        if (map != null) {
            map.put(itemReviewResult.getItemId(), itemReviewResult);
        } else {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item review results");
        }
    }
}
