/*
 * Keeps the pairs whose ContentHash lesson id appears in the target list given at construction, in
 * their original order.
 */
package app.cache.content.sync;

import t.a.a.a.training.content.ContentHash;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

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
            // Matching uses the target list's contains, so an empty target list yields an empty
            // result and duplicate matching pairs are all kept.
            if (list.contains(((ContentHash) ((Pair) obj2).getFirst()).getLessonId())) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }

    public LessonIdFilter(List list) {
        this.targetLessonIds = list;
    }
}
