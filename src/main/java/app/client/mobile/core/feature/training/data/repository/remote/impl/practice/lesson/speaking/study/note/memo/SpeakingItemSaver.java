/*
 * Stores one speaking item result in the owner's cache for a training session, then completes an
 * RxJava Completable. The key is the session id paired with the item id read from the result
 * itself, which matches the key SpeakingItemLookup reads.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note.memo;

import app.lesson.question.QuestionId;
import skit.quiz.training.speaking.item.SpeakingItemResult;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SpeakingItemSaver implements CompletableOnSubscribe {

    public final SpeakingMemoCache owner;
    public final TrainingSessionId trainingSessionId;
    public final SpeakingItemResult speakingTrainingItemMemo;

    public SpeakingItemSaver(SpeakingMemoCache owner, TrainingSessionId trainingSessionId, SpeakingItemResult speakingTrainingItemMemo) {
        this.owner = owner;
        this.trainingSessionId = trainingSessionId;
        this.speakingTrainingItemMemo = speakingTrainingItemMemo;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        SpeakingMemoCache naughty = this.owner;
        TrainingSessionId good = this.trainingSessionId;
        SpeakingItemResult good2 = this.speakingTrainingItemMemo;
        Intrinsics.checkNotNullParameter(naughty, "this$0");
        Intrinsics.checkNotNullParameter(good, "$trainingSessionId");
        Intrinsics.checkNotNullParameter(good2, "$speakingTrainingItemMemo");
        Map<Pair<TrainingSessionId, QuestionId>, SpeakingItemResult> map = naughty.cache;
        SpeakingItemResult speakingItemResult = good2;
        // The key's item id comes from the stored value, so a caller cannot file a result under a
        // different item.
        QuestionId itemId = speakingItemResult.getItemId();
        // put replaces any earlier result for the same session and item, so saving twice keeps
        // only the latest.
        map.put(new Pair<>(
                good,
                itemId
        ), speakingItemResult);
        emitter.onComplete();
    }
}
