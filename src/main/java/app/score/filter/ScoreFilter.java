/*
 * RxJava function that returns a new list of the scores sorted by ToeicScoreComparator and leaves
 * the input list untouched; a null list throws NullPointerException.
 */
package app.score.filter;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import app.toeic.model.ToeicScore;

public final class ScoreFilter implements Function<List<ToeicScore>, List<ToeicScore>> {

    public static final ScoreFilter INSTANCE = new ScoreFilter();

    @Override
    public final List<ToeicScore> apply(List<ToeicScore> obj) {
        List<ToeicScore> list = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        return kotlin.collections.CollectionsKt.sortedWith(list, new ToeicScoreComparator<>());
    }
}
