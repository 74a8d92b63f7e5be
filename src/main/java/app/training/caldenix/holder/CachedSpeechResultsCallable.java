/*
 * Reads, when called, the speech-to-text results held in memory for one session and frame, from
 * the same store SaveSpeechResultAction appends to.
 */
package app.training.caldenix.holder;

import java.util.List;
import java.util.concurrent.Callable;

import app.speaking.score.SpeechToTextResult;
import app.training.commentary.CommentaryId.WrittenId;
import app.training.session.TrainingSessionId;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CachedSpeechResultsCallable implements Callable {
    public final CaldenixTrainingCache cache;
    public final TrainingSessionId sessionId;
    public final WrittenId frameId;

    public CachedSpeechResultsCallable(CaldenixTrainingCache cache, TrainingSessionId sessionId, WrittenId frameId) {
        this.cache = cache;
        this.sessionId = sessionId;
        this.frameId = frameId;
    }

    @Override
    public final Object call() {
        CaldenixTrainingCache cache = this.cache;
        TrainingSessionId trainingSessionId = this.sessionId;
        WrittenId commentaryId = this.frameId;
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(trainingSessionId, "$id");
        Intrinsics.checkNotNullParameter(commentaryId, "$frameId");
        // The lookup uses a fresh Pair; Kotlin Pair compares by its components, so it finds the
        // entry stored under an equal session and frame.
        List<SpeechToTextResult> list = cache.getMemoryStore().get(new Pair<TrainingSessionId, WrittenId>(trainingSessionId, commentaryId));
        // An absent key returns Kotlin's empty list, so callers get an empty result rather than
        // null before anything is saved.
        return (list == null) ? kotlin.collections.EmptyList.INSTANCE : list;
    }
}
