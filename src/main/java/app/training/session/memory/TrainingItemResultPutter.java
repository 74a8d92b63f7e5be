/*
 * Action that stores one training item result in its session's map within the repository's
 * sessionResults, keyed by the result's training item id. It relies on SessionLinkedMapInitializer
 * having created that map; otherwise it throws IllegalTrainingSessionV2State and nothing is
 * stored. Results stored here are what SubItemResultListCallable and SubItemResultMapCallable
 * later return for the same session.
 */
package app.training.session.memory;

import training.item.record.AbstractTrainingItemRecord;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class TrainingItemResultPutter implements Action {
    public final InMemorySessionV2ItemResultRepository repository;
    public final TrainingSessionId sessionId;
    public final AbstractTrainingItemRecord trainingItemResult;

    public TrainingItemResultPutter(InMemorySessionV2ItemResultRepository inMemorySessionV2ItemResultRepository, TrainingSessionId trainingSessionId, AbstractTrainingItemRecord abstractTrainingItemRecord) {
        this.repository = inMemorySessionV2ItemResultRepository;
        this.sessionId = trainingSessionId;
        this.trainingItemResult = abstractTrainingItemRecord;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemorySessionV2ItemResultRepository inMemorySessionV2ItemResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        AbstractTrainingItemRecord trainingItemResult = this.trainingItemResult;
        Intrinsics.checkNotNullParameter(inMemorySessionV2ItemResultRepository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        // Checking the result before the lookup means a null result fails before the map is
        // touched.
        Intrinsics.checkNotNullParameter(trainingItemResult, "$trainingItemResult");
        Map map = inMemorySessionV2ItemResultRepository.getSessionResults().get(sessionId);
        if (map != null) {
            // A result for an already stored item id replaces the old one but keeps that id's
            // original position in the LinkedHashMap order.
            map.put(trainingItemResult.getTrainingItemId(), trainingItemResult);
            ((Map) inMemorySessionV2ItemResultRepository.getSessionResults()).put(sessionId, map);
        } else {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no sub item review results");
        }
    }
}
