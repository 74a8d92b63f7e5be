/*
 * Turns a list of homework courses into the number still to be done, for use as an RxJava map
 * step; an empty list gives 0. For example, one open unfinished course, one open completed course
 * and one unfinished course with another status give 1.
 */
package app.training.mapper.count;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import homework.course.HomeworkCourse;

import java.util.Iterator;
import java.util.List;

public final class OpenCountMapper implements Function {
    public static final OpenCountMapper INSTANCE = new OpenCountMapper();

    // Counts the courses that are open and not yet completed.
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        int count = 0;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                HomeworkCourse homeworkCourse = (HomeworkCourse) iterator.next();
                // ++count < 0 catches int overflow past Integer.MAX_VALUE, which then throws
                // instead of returning a negative count.
                if (!homeworkCourse.isCompleted() && homeworkCourse.getStatus() == HomeworkCourse.Status.Open && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }
}
