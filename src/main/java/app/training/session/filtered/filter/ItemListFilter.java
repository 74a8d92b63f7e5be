/*
 * Keeps only ListeningTrainingItemStudyRecord elements of an incoming list, in their original
 * order, and returns them in a new list, leaving the input unchanged; one shared INSTANCE serves
 * all callers.
 */
package app.training.session.filtered.filter;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import lesson.result.listening.record.ListeningTrainingItemStudyRecord;

public final class ItemListFilter implements Function {
    public static final ItemListFilter INSTANCE = new ItemListFilter();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null list fails this check with an exception before filtering; an empty list yields an
        // empty result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it"); ArrayList newArrayListChecked = new ArrayList();

        for (Object item : list) {
            if (item instanceof ListeningTrainingItemStudyRecord) {
                newArrayListChecked.add(item);
            }
        }
        return newArrayListChecked;
    }
}
