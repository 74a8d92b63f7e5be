package app.mileza.usecase;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.lesson.speedread.item.MileZaItem;
import app.training.session.TrainingSessionId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a PlayMileZaItemsUseCase for one session from that session's item list.
 */
public final class SessionItemsMapper implements Function {
    public final TrainingSessionId sessionId;
    public final PlayMileZaUseCaseFactory factory;

    public SessionItemsMapper(TrainingSessionId trainingSessionId, PlayMileZaUseCaseFactory playMileZaUseCaseFactory) {
        this.sessionId = trainingSessionId;
        this.factory = playMileZaUseCaseFactory;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingSessionId trainingSessionId = this.sessionId;
        PlayMileZaUseCaseFactory playMileZaUseCaseFactory = this.factory;
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(playMileZaUseCaseFactory, "this$0");
        Intrinsics.checkNotNullExpressionValue(iterable, "items");
        ArrayList arrayList = new ArrayList();
        // Only MileZaItem entries are kept, in input order. Other item types are dropped,
        // so a list with none gives a use case with no items.
        for (Object item : iterable) {
            if (item instanceof MileZaItem) {
                arrayList.add(item);
            }
        }
        // The repository and the elapsed-time service are taken from the factory, not from this
        // mapper.
        return new PlayMileZaItemsUseCase(trainingSessionId, CollectionsKt.toMutableSet(arrayList), playMileZaUseCaseFactory.getTrainingSessionV2ItemResultRepository(), playMileZaUseCaseFactory.getRecordTrainingSessionV2ItemElapsedTimeService());
    }
}
