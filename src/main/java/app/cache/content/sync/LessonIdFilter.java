package app.cache.content.sync;

import t.a.a.a.training.content.ContentHash;
import b1.a.i.d.Function;
import d1.Pair;
import d1.n.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the pairs whose ContentHash lesson id is in targetLessonIds, in input order. An empty
 * target list drops every pair.
 */
public final class LessonIdFilter implements Function {
    public final List targetLessonIds;

    @Override
    public final Object apply(Object obj) {
        List<?> list = this.targetLessonIds;
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(list, "$targetLessonIds");
        Intrinsics.checkNotNullExpressionValue(iterable, "it");
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (list.contains(((ContentHash) ((Pair) obj2).first).lessonId)) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }

    public LessonIdFilter(List list) {
        this.targetLessonIds = list;
    }
}
