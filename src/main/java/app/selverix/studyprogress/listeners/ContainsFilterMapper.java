/*
 * RxJava mapping step that filters a list of lessons down to those whose IDs appear in lessonIds.
 */
package app.selverix.studyprogress.listeners;

import app.curriculum.lessongroup.lesson.Lesson;
import app.ui.helpers.ViewHelpers;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ContainsFilterMapper implements Function {
    public final List lessonIds;

    public ContainsFilterMapper(final List lessonIds) {
        this.lessonIds = lessonIds;
    }

    @Override
    public final Object apply(final Object obj) {
        final List list = this.lessonIds;
        final List lessons = (List)obj;
        final ArrayList<Object> list2 = ViewHelpers.newArrayListChecked(lessons, "it");
        for (final Object next : lessons) {
            // Membership uses List.contains and therefore equals, and matches are appended in
            // input order; lessons with IDs 1, 2, 3 and lessonIds [3, 1] append the lessons with
            // IDs 1 and 3, in that order.
            if (list.contains(((Lesson)next).getId())) {
                list2.add(next);
            }
        }
        return list2;
    }
}
