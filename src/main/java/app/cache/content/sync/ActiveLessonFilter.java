/*
 * Filters a list of pairs whose second element is a LessonState, keeping only the lessons that
 * still need work. The single shared instance holds no state.
 */
package app.cache.content.sync;

import app.progress.LessonState;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

public final class ActiveLessonFilter implements Function {
    public static final ActiveLessonFilter instance = new ActiveLessonFilter();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = ViewHelpers.newArrayListChecked(list, "it");
        for (Object obj2 : list) {
            LessonState lessonState = (LessonState) ((Pair) obj2).getSecond();
            // Drops only lessons that are downloaded together with their movies
            boolean z;
            // None and Update always pass. Any LessonState subtype outside the three checked here
            // throws, so a new state needs its own branch.
            if ((lessonState instanceof LessonState.None) || (lessonState instanceof LessonState.Update)) {
                z = true;
            } else if (lessonState instanceof LessonState.Downloaded) {
                z = !((LessonState.Downloaded) lessonState).isMovieDownloaded();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (z) {
                arrayList.add(obj2);
            }
        }
        // Input order is kept. For the list [None, Downloaded with movie, Downloaded without
        // movie], the result holds the first and third pairs.
        return arrayList;
    }
}
