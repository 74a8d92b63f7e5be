/*
 * Picks the curriculum that follows a given one in a loaded list, matching entries by id.
 */
package app.course.data.curriculum;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import app.curriculum.Curriculum;

import kotlin.jvm.internal.Intrinsics;

public final class NextItemSelector implements Function {
    public final Curriculum currentItem;

    public NextItemSelector(Curriculum curriculum) {
        this.currentItem = curriculum;
    }

    // Returns the entry after the current one, falling back to the first entry
    @Override
    public final Object apply(Object obj) {
        Curriculum curriculum = this.currentItem;
        List list = (List) obj;
        // size is the last index, which is never compared. With [A, B, C], B is found at index 1
        // and C is returned, while C is not found and A is returned. A one-entry list skips the
        // loop, and an empty list makes get(0) throw.
        int size = list.size() - 1;
        if (size > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                if (Intrinsics.areEqual(((Curriculum) list.get(i)).getId(), curriculum.getId())) {
                    return list.get(i2);
                }
                if (i2 >= size) {
                    break;
                }
                i = i2;
            }
        }
        return list.get(0);
    }
}
