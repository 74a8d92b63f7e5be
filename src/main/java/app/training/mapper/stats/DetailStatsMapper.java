package app.training.mapper.stats;

import app.course.model2.Course;
import app.course.model2.CourseId;
import app.room.model.EntityId;
import b1.a.i.d.j;

/**
 * Takes a Course and returns the lesson repository lookup for that course's id.
 */
public final class DetailStatsMapper implements j {
    public final CourseLessonUseCase courseLessonUseCase;

    public DetailStatsMapper(CourseLessonUseCase courseLessonUseCase) {
        this.courseLessonUseCase = courseLessonUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        CourseLessonUseCase courseLessonUseCase = this.courseLessonUseCase;
        // Any input other than a Course fails here with ClassCastException.
        EntityId course = (Course) obj;
        d1.n.c.j.e(courseLessonUseCase, "this$0");
        return courseLessonUseCase.lessonRepository.findByCourse((CourseId) course.id);
    }
}
