/*
 * Drops the content hash from each pair and keeps the lesson states, one for each pair and in the
 * same order.
 */
package app.auth.logout;

import t.a.a.a.training.content.ContentHash;

import kotlin.collections.CollectionsKt;
import app.progress.LessonState;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProgressListMapper implements io.reactivex.rxjava3.functions.Function<List<kotlin.Pair<ContentHash, LessonState>>, List<LessonState>> {
    public static final ProgressListMapper INSTANCE = new ProgressListMapper();

    @Override
    public final List<LessonState> apply(List<kotlin.Pair<ContentHash, LessonState>> o) {
        Iterable it = (List) o;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The capacity is the list's size, or 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        // Keeps the second value of each pair.
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) it) {
            // An empty input gives an empty list.
            arrayList.add((LessonState) pair.getSecond());
        }
        return arrayList;
    }
}
