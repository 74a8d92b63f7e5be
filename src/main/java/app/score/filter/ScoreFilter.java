package app.score.filter;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Stateless sorter; one shared instance serves every call.
 */
public final class ScoreFilter implements Function {

    public static final ScoreFilter INSTANCE = new ScoreFilter();

    @Override
    public final Object apply(Object obj) {
        // Input must be a List, otherwise the cast throws ClassCastException.
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        return kotlin.collections.CollectionsKt.sortedWith(list, new ToeicScoreComparator<>());
    }
}
