/*
 * Maps a list of homework courses to pager display items, in input order. For each course it
 * gathers the id, name, formatted period, the deadline text and number, the author, the lesson
 * counts and the comment. It also turns the course's curricula into curriculum items and picks
 * three visibilities. The view model's application is the context for all formatting.
 */
package homework.pager;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import homework.course.HomeworkCourse;
import homework.course.HomeworkCourseId;
import homework.curriculum.HomeworkCurriculum;
import app.homework.deadline.DeadlineFormatter;
import app.homework.curriculum.CurriculumViewHolder;
import app.homework.curriculum.HomeworkDetailViewHolder;
import kotlin.collections.CollectionsKt;
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel;

public final class HomeworkPagerMapper implements io.reactivex.rxjava3.functions.Function {
    public final HomeworkPagerViewModel viewModel;

    public HomeworkPagerMapper(HomeworkPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        HomeworkPagerViewModel viewModel = this.viewModel;
        Iterable homeworks = (List) obj;
        Application application = viewModel.getContext();
        // Sizes the list to the input's size when the input is a collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(homeworks, 10));
        for (HomeworkCourse next : (Iterable<HomeworkCourse>) homeworks) {
            HomeworkCourseId homeworkCourseId = next.getId();
            String str = next.getName();
            DeadlineFormatter deadlineFormatter = DeadlineFormatter.INSTANCE;
            String formatPeriod = deadlineFormatter.formatPeriod(application, next);
            // deadlineFor returns a pair: the second part is the display text and the first is a
            // number read as an int. Both calls use today's date.
            String str2 = (String) deadlineFormatter.deadlineFor(application, next, java.time.LocalDate.now()).getSecond();
            int intValue = ((Number) deadlineFormatter.deadlineFor(application, next, java.time.LocalDate.now()).getFirst()).intValue();
            Iterable curricula = next.curricula;
            ArrayList<CurriculumViewHolder.Item> curriculumItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(curricula, 10));
            for (HomeworkCurriculum curriculum : (Iterable<HomeworkCurriculum>) curricula) {
                HomeworkCourseId homeworkId = next.getId();
                // Each curriculum item carries its parent course's id along with its own id, name
                // and lesson counts.
                curriculumItems.add(new CurriculumViewHolder.Item(curriculum.getCurriculumId(), homeworkId, curriculum.getName(), curriculum.getMasterLessonCount(), curriculum.getTotalLessonCount()));
            }
            // The lesson counts show only when the total is not 0, the curricula only when the
            // list is non-empty, and the completed mark only for a completed course. For example,
            // a course with 0 lessons and no curricula gets GONE for both of the first two.
            arrayList.add(new HomeworkDetailViewHolder.Item(homeworkCourseId, str, formatPeriod, str2, intValue, next.authorName, next.masteredLessonCount, next.getTotalLessonCount(), next.getTotalLessonCount() != 0 ? View.VISIBLE : View.GONE, next.getComment(), curriculumItems, !next.curricula.isEmpty() ? View.VISIBLE : View.GONE, next.isCompleted() ? View.VISIBLE : View.GONE));
        }
        // Returns the gathered items as a Kotlin list.
        return kotlin.collections.CollectionsKt.toList(arrayList);
    }
}
