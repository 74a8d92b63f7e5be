package app.lesson.cache;

import b1.a.i.d.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.LessonGroup;
import app.curriculum.lessongroup.lesson.Lesson;
import app.curriculum.lessongroup.lesson.LessonId;
import app.login.dialog.CollectionUtils;

import jp.prideno.ecp.android.training.domain.TrainingModuleException;

/**
 * Resolves one lesson by id from a curriculum's lesson groups; curriculumId is used only in the
 * error message.
 */
public final class LessonFinder implements j<List<? extends LessonGroup>, Lesson> {
    public final CurriculumId curriculumId;
    public final LessonId lessonId;

    public LessonFinder(CurriculumId curriculumId, LessonId lessonId) {
        this.curriculumId = curriculumId;
        this.lessonId = lessonId;
    }

    @Override
    public final Lesson apply(List<? extends LessonGroup> list) throws TrainingModuleException.NotFoundLesson {
        CurriculumId curriculumId = this.curriculumId;
        LessonId lessonId = this.lessonId;
        d1.n.c.j.e(curriculumId, "$curriculumId");
        d1.n.c.j.e(lessonId, "$lessonId");
        d1.n.c.j.d(list, "lessonGroup");

        ArrayList<Lesson> result = new ArrayList<>();
        // Lessons are scanned group by group in list order, so if an id repeats, the first lesson
        // with it wins.
        for (LessonGroup group : list) {
            CollectionUtils.addAll(result, group.lessons);
        }

        Object found = null;
        Iterator it = result.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (d1.n.c.j.a(((Lesson) next).id, lessonId)) {
                found = next;
                break;
            }
        }
        Lesson lesson = (Lesson) found;
        if (lesson != null) {
            return lesson;
        }
        // Also reached for an empty list or when no group holds the id.
        throw new TrainingModuleException.NotFoundLesson("curriculum: " + curriculumId + ", lesson: " + lessonId);
    }
}
