/*
 * Collects the curriculums whose isVisible is true, in input order, into the list obtained from
 * ViewHelpers.newArrayListChecked and returns that list; the input list is only read.
 */
package app.course.curriculum.cache;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.curriculum.Curriculum;
import app.ui.helpers.ViewHelpers;

public final class PublishedCurriculumFilter implements Function {
    public static final PublishedCurriculumFilter instance = new PublishedCurriculumFilter();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList newArrayListChecked = ViewHelpers.newArrayListChecked(list, "curriculums");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each element is cast to Curriculum, so a list holding another type fails with
            // ClassCastException.
            if (((Curriculum) next).isVisible()) {
                newArrayListChecked.add(next);
            }
        }
        return newArrayListChecked;
    }
}
