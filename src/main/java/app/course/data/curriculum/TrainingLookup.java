package app.course.data.curriculum;

import b1.a.i.d.j;

import app.course.model2.Course;

import d1.n.c.Intrinsics;

/**
 * Loads the curriculums for the course's id through the service held by the params.
 */
public final class TrainingLookup implements j {
    public final MyCurriculumParams params;

    public TrainingLookup(MyCurriculumParams myCurriculumParams) {
        this.params = myCurriculumParams;
    }

    @Override
    public final Object apply(Object obj) {
        MyCurriculumParams myCurriculumParams = this.params;
        Course course = (Course) obj;
        Intrinsics.e(myCurriculumParams, "this$0");
        return myCurriculumParams.getMyCurriculumsService.getCurriculums(course.id);
    }
}
