/*
 * Used as an RxJava mapping step. The owner store and the session id are fixed at construction,
 * and each apply turns one emitted list into one Completable, so one mapper can serve several
 * emissions for the same session.
 */
package app.speaking.memo;

import kotlin.collections.CollectionsKt;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableMergeIterable;
import java.util.ArrayList;
import java.util.List;
import skit.quiz.training.speaking.item.SpeakingItemResult;

/**
 * Stores each speaking item result of a list under one session id and hands all the store results
 * to CompletableMergeIterable together.
 */
public final class SpeakingMemoListMapper implements Function {
    public final SpeakingMemoStore owner;
    public final TrainingSessionId sessionId;

    public SpeakingMemoListMapper(SpeakingMemoStore speakingMemoStore, TrainingSessionId trainingSessionId) {
        this.owner = speakingMemoStore;
        this.sessionId = trainingSessionId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        SpeakingMemoStore speakingMemoStore = this.owner;
        TrainingSessionId trainingSessionId = this.sessionId;
        List<SpeakingItemResult> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speakingMemoStore, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "speakingTrainingItemMemos");
        // Presized to the list's size, since exactly one save result is added per element.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SpeakingItemResult speakingItemResult : list) {
            // saveResult is called here, during apply, once per element in list order, and the
            // repository is fetched from the store again for each element.
            arrayList.add(speakingMemoStore.getSessionSpeakingTrainingItemMemoRepository().saveResult(trainingSessionId, speakingItemResult));
        }
        // The merge subscribes to every save at once, so saves may overlap and finish in any
        // order. It completes when all complete, fails on the first error, and completes at once
        // for an empty list.
        return new CompletableMergeIterable(arrayList);
    }
}
