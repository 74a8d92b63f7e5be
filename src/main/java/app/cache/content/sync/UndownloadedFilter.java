/*
 * Stateless singleton that filters a list of pairs whose second element is a LessonState. None and
 * Update pairs are kept, a Downloaded pair is kept only when its movies are not downloaded, and
 * any other LessonState subtype throws NoWhenBranchMatchedException. Kept pairs stay in input
 * order.
 */
package app.cache.content.sync;

import app.progress.LessonState;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * まだダウンロードが必要なレッスンだけを残す。
 */
public final class UndownloadedFilter implements Function {
    public static final UndownloadedFilter INSTANCE = new UndownloadedFilter();

    @Override
    public final Object apply(Object obj) {
        List pairs = (List) obj;
        ArrayList filtered = ViewHelpers.newArrayListChecked(pairs, "it");
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Pair pair = (Pair) next;
            LessonState lessonState = (LessonState) pair.getSecond();
            // The flag defaults to true, so None and Update skip the checks below and are kept.
            boolean needsDownload = true;
            if (!(lessonState instanceof LessonState.None) && !(lessonState instanceof LessonState.Update)) {
                if (lessonState instanceof LessonState.Downloaded) {
                    needsDownload = !((LessonState.Downloaded) lessonState).isMovieDownloaded();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (needsDownload) {
                filtered.add(next);
            }
        }
        return filtered;
    }
}
