package app.cache.content;

import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.HashFile;
import app.progress.UpdateState;

public final class LessonSourceSelector implements Function {
    public final ContentHash hashEntry;
    public final LessonDownloadStatusRepository owner;

    /**
     * Comparison is exact, so any difference in the stored hash, even whitespace, counts as
     * changed content.
     */
    @Override
    public final Object apply(Object o) {
        HashFile hashFile = (HashFile) o;
        Single single;
        if (Intrinsics.areEqual(hashEntry.hash, hashFile.content)) {
            // hash is same: use downloaded content
            single = owner.getDownloadedDownloadStatus2(hashEntry);
        } else {
            // hash is mismatch: content is changed
            UpdateState updateState = new UpdateState(hashEntry.lessonId);
            single = new SingleJust<>(updateState);
        }
        return single;
    }

    public LessonSourceSelector(ContentHash hashEntry, LessonDownloadStatusRepository owner) {
        this.hashEntry = hashEntry;
        this.owner = owner;
    }
}
