/*
 * Decides where a lesson's state comes from by comparing the hash expected for the lesson with the
 * text of its local hash file. Equal hashes defer to the repository's downloaded status. Different
 * ones yield an Update state for that lesson at once.
 */
package app.cache.content;

import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import t.a.a.a.training.content.ContentHash;
import t.a.a.a.training.content.HashFile;
import app.progress.LessonState;

public final class LessonSourceSelector implements Function {
    public final ContentHash hashEntry;
    public final LessonDownloadStatusRepository owner;

    @Override
    public final Object apply(Object o) {
        HashFile hashFile = (HashFile) o;
        Single single;
        // The comparison is exact, so a single differing character, or a missing value on one
        // side, selects the update branch.
        if (Intrinsics.areEqual(hashEntry.getHash(), hashFile.getContent())) {
            // hash is same: use downloaded content
            single = owner.getDownloadedDownloadStatus(hashEntry);
        } else {
            // hash is mismatch: content is changed
            LessonState.Update updateState = new LessonState.Update(hashEntry.getLessonId());
            // Wrapping the state in a Single keeps both branches returning the same reactive type.
            single = new SingleJust<>(updateState);
        }
        return single;
    }

    public LessonSourceSelector(ContentHash hashEntry, LessonDownloadStatusRepository owner) {
        this.hashEntry = hashEntry;
        this.owner = owner;
    }
}
