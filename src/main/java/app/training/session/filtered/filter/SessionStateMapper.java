/*
 * Builds a PlaySession from a pair holding loaded items and loaded item results. apply keeps only
 * SequenceItem elements from the first value and gathers them into a mutable set. It then takes
 * the answer and item timing repositories from the held factory. The final constructor flag
 * records whether any item result exists.
 */
package app.training.session.filtered.filter;

import lesson.sequence.item.SequenceItem;
import app.course.lesson.item.session.PlaySessionFactory;
import app.session.answer.AnswerRepository;
import app.session.timing.item.ItemTimingRepository;
import app.training.session.TrainingSessionId;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionStateMapper implements Function<Object, PlaySession> {
    public final TrainingSessionId sessionId;
    public final PlaySessionFactory state;

    public SessionStateMapper(TrainingSessionId trainingSessionId, PlaySessionFactory sessionState) {
        this.sessionId = trainingSessionId;
        this.state = sessionState;
    }

    @Override
    public final PlaySession apply(Object obj) {
        TrainingSessionId trainingSessionId = this.sessionId;
        PlaySessionFactory sessionState = this.state;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionState, "this$0");
        // The pair is read positionally: first must be the item list and second the result map, or
        // the casts throw ClassCastException.
        List list = (List) pair.getFirst();
        Map map = (Map) pair.getSecond();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items"); ArrayList newArrayListChecked = new ArrayList();
        for (Object item : list) {
            if (item instanceof SequenceItem) {
                newArrayListChecked.add(item);
            }
        }
        // Kotlin's toMutableSet keeps first-seen order and drops equal duplicates, so two equal
        // sequence items count once.
        Set sequenceItems = CollectionsKt.toMutableSet(newArrayListChecked);
        AnswerRepository answerRepository = sessionState.answerRepository;
        ItemTimingRepository itemTimingRepository = sessionState.itemTimingRepository;
        // A null results map fails here with an exception before the session is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "itemResults");
        // The flag is true only when at least one item result was loaded; an empty map gives
        // false.
        return new PlaySession(trainingSessionId, sequenceItems, answerRepository, itemTimingRepository, !map.isEmpty());
    }
}
