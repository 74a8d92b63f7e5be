/*
 * Looks up a cached speaking item result for one training session and item and reports it through
 * an RxJava Maybe. The cache is the owner's map keyed by a pair of session id and item id, the
 * same key SpeakingItemSaver writes. A lookup therefore finds only what was saved for that exact
 * pair.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note.memo;

import app.lesson.question.QuestionId;
import skit.quiz.training.speaking.item.SpeakingItemResult;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SpeakingItemLookup implements MaybeOnSubscribe<SpeakingItemResult> {

    public final SpeakingMemoCache owner;
    public final TrainingSessionId trainingSessionId;
    public final QuestionId speakingTrainingItemId;

    public SpeakingItemLookup(SpeakingMemoCache owner, TrainingSessionId trainingSessionId, QuestionId speakingTrainingItemId) {
        this.owner = owner;
        this.trainingSessionId = trainingSessionId;
        this.speakingTrainingItemId = speakingTrainingItemId;
    }

    @Override
    public final void subscribe(MaybeEmitter<SpeakingItemResult> emitter) {
        Unit result;
        SpeakingMemoCache naughty = this.owner;
        TrainingSessionId good = this.trainingSessionId;
        QuestionId good2 = this.speakingTrainingItemId;
        Intrinsics.checkNotNullParameter(naughty, "this$0");
        Intrinsics.checkNotNullParameter(good, "$trainingSessionId");
        Intrinsics.checkNotNullParameter(good2, "$speakingTrainingItemId");
        Map<Pair<TrainingSessionId, QuestionId>, SpeakingItemResult> map = naughty.cache;
        // A new Pair is built as the key, and the lookup works because the pair compares by its
        // two components, not by identity.
        SpeakingItemResult speakingItemResult = map.get(new Pair<>(
                good,
                good2
        ));
        if (speakingItemResult == null) {
            result = null;
        }
        else {
            Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
            emitter.onSuccess(speakingItemResult);
            result = Unit.INSTANCE;
        }
        // A miss leaves result null, and the Maybe then completes empty. Subscribers see either
        // exactly one success or a plain completion.
        if (result == null) {
            emitter.onComplete();
        }
    }
}
