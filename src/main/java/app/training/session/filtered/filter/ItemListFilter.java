package app.training.session.filtered.filter;

import b1.a.i.d.j;

import java.util.ArrayList;
import java.util.List;

import lesson.result.listening.record.ListeningTrainingItemStudyRecord;

/**
 * Stateless shared instance that keeps only listening study records; other elements are dropped
 * and an empty list yields an empty list.
 */
public final class ItemListFilter implements j {
    public static final ItemListFilter INSTANCE = new ItemListFilter();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList newArrayListChecked = z0.c.c.a.a.S(list, "it");

        for (Object item : list) {
            if (item instanceof ListeningTrainingItemStudyRecord) {
                newArrayListChecked.add(item);
            }
        }
        return newArrayListChecked;
    }
}
