package app.speaking.memo;

import app.guest.type.EventMapper;
import app.training.session.TrainingSessionId;
import b1.a.i.d.j;
import b1.a.i.e.e.a.c;
import java.util.ArrayList;
import java.util.List;
import skit.quiz.training.speaking.item.SpeakingItemResult;

/**
 * Stores each speaking item result of a list under one session id and hands all the store results
 * to c together.
 */
public final class SpeakingMemoListMapper implements j {
    public final SpeakingMemoStore owner;
    public final TrainingSessionId sessionId;

    public SpeakingMemoListMapper(SpeakingMemoStore speakingMemoStore, TrainingSessionId trainingSessionId) {
        this.owner = speakingMemoStore;
        this.sessionId = trainingSessionId;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        SpeakingMemoStore speakingMemoStore = this.owner;
        TrainingSessionId trainingSessionId = this.sessionId;
        List<SpeakingItemResult> list = (List) obj;
        d1.n.c.j.e(speakingMemoStore, "this$0");
        d1.n.c.j.e(trainingSessionId, "$sessionId");
        d1.n.c.j.d(list, "speakingTrainingItemMemos");
        // The output list is sized from the input. Each item gets exactly one store call, in input
        // order, and an empty input gives an empty list.
        ArrayList arrayList = new ArrayList(EventMapper.CollectionUtils.collectionSizeOrDefault(list, 10));
        for (SpeakingItemResult speakingItemResult : list) {
            arrayList.add(speakingMemoStore.sessionSpeakingMemoRepository.store(trainingSessionId, speakingItemResult));
        }
        return new c(arrayList);
    }
}
