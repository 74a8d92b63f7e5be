/*
 * Tells whether the hash in a server response equals the text of the local HashFile captured at
 * construction.
 */
package app.cache.content;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import t.a.a.a.training.content.HashFile;
import app.training.json.LessonContentWrapper;

public final class HashMatchChecker implements Function<LessonContentWrapper, Boolean> {
    public final HashFile hashFile;

    @Override
    public final Boolean apply(LessonContentWrapper o) {
        LessonContentWrapper reviewHashResponse = o;
        String hash = reviewHashResponse.item.hash;
        // Quotes are removed from the response hash only. The file text is compared as stored, so
        // a stray trailing newline in it makes the result false.
        return Intrinsics.areEqual(hash.replace("\"", ""), hashFile.getContent());
    }

    public HashMatchChecker(HashFile hashFile) {
        this.hashFile = hashFile;
    }
}
