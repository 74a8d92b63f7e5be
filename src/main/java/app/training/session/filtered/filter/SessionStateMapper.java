package app.training.session.filtered.filter;

import lesson.sequence.item.SequenceItem;
import app.session.answer.AnswerRepository;
import app.session.timing.item.ItemTimingRepository;
import app.training.session.TrainingSessionId;

import b1.a.i.d.j;

import d1.i.f;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns a pair of session items and item results into a PlaySession for the captured session id.
 */
public final class SessionStateMapper implements j {
    public final TrainingSessionId sessionId;
    public final SessionState state;

    public SessionStateMapper(TrainingSessionId trainingSessionId, SessionState sessionState) {
        this.sessionId = trainingSessionId;
        this.state = sessionState;
    }

    @Override
    public final Object apply(Object obj) {
        TrainingSessionId trainingSessionId = this.sessionId;
        SessionState sessionState = this.state;
        d1.c pair = (d1.c) obj;
        d1.n.c.j.e(trainingSessionId, "$sessionId");
        d1.n.c.j.e(sessionState, "this$0");
        List list = (List) pair.f;
        Map map = (Map) pair.g;
        ArrayList newArrayListChecked = z0.c.c.a.a.S(list, "items");
        // Items that are not SequenceItem are dropped before the set is built.
        for (Object item : list) {
            if (item instanceof SequenceItem) {
                newArrayListChecked.add(item);
            }
        }
        Set sequenceItems = f.P(newArrayListChecked);
        AnswerRepository answerRepository = sessionState.answerRepository;
        ItemTimingRepository itemTimingRepository = sessionState.itemTimingRepository;
        d1.n.c.j.d(map, "itemResults");
        // The last flag is true exactly when at least one item result already exists; an empty
        // results map gives false.
        return new PlaySession(trainingSessionId, sequenceItems, answerRepository, itemTimingRepository, !map.isEmpty());
    }
}
