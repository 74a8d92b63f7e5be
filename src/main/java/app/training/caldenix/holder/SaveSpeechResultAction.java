/*
 * Appends, when run, one speech-to-text result to the in-memory list kept per session and frame.
 * Later reads through CachedSpeechResultsCallable then see results in the order they were saved.
 * The captured cache, session, frame and result must all be non-null, or run fails before touching
 * the store.
 */
package app.training.caldenix.holder;

import io.reactivex.rxjava3.functions.Action;

import java.util.HashMap;
import java.util.List;

import app.speaking.score.SpeechToTextResult;
import app.training.commentary.CommentaryId.WrittenId;
import app.training.session.TrainingSessionId;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSpeechResultAction implements Action {
    public final CaldenixTrainingCache cache;
    public final TrainingSessionId sessionId;
    public final WrittenId frameId;
    public final SpeechToTextResult result;

    public SaveSpeechResultAction(CaldenixTrainingCache cache, TrainingSessionId sessionId, WrittenId frameId, SpeechToTextResult result) {
        this.cache = cache;
        this.sessionId = sessionId;
        this.frameId = frameId;
        this.result = result;
    }

    @Override
    public final void run() {
        CaldenixTrainingCache cache = this.cache;
        final TrainingSessionId trainingSessionId = this.sessionId;
        final WrittenId commentaryId = this.frameId;
        final SpeechToTextResult speechToTextResult = this.result;
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(trainingSessionId, "$id");
        Intrinsics.checkNotNullParameter(commentaryId, "$frameId");
        Intrinsics.checkNotNullParameter(speechToTextResult, "$result");
        // Appends the result to the list cached for this session and frame
        final HashMap hashMap = cache.getMemoryStore();
        final Pair key = new Pair<TrainingSessionId, WrittenId>(trainingSessionId, commentaryId);
        // The read uses a second Pair equal to the key, so it sees the same entry that the put
        // below replaces.
        final List value = (List) hashMap.get(new Pair<TrainingSessionId, WrittenId>(trainingSessionId, commentaryId));
        // plus builds a new list rather than changing the stored one. Example: with no entry the
        // key gets a one-element list, and an entry of two results becomes a list of three.
        hashMap.put(key, kotlin.collections.CollectionsKt.plus((value == null) ? kotlin.collections.EmptyList.INSTANCE : value, speechToTextResult));
    }
}
