package app.mileza.usecase;

import b1.a.i.d.j;

import d1.i.f;

import java.util.ArrayList;
import java.util.List;

import app.lesson.speedread.item.MileZaItem;
import app.training.session.TrainingSessionId;

import d1.n.c.Intrinsics;

/**
 * Builds a PlayMileZaItemsUseCase for one session from that session's item list.
 */
public final class SessionItemsMapper implements j {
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
        Intrinsics.e(trainingSessionId, "$sessionId");
        Intrinsics.e(playMileZaUseCaseFactory, "this$0");
        Intrinsics.d(iterable, "items");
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
        return new PlayMileZaItemsUseCase(trainingSessionId, f.P(arrayList), playMileZaUseCaseFactory.trainingSessionItemResultRepository, playMileZaUseCaseFactory.recordItemElapsedTimeService);
    }
}
