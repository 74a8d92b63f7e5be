/*
 * Maps a course to the result of the params' getMyCurriculumsService.getCurriculums for that
 * course's id, so a stream of courses becomes a stream of their curriculums, with no filtering or
 * ordering here.
 */
package app.course.data.curriculum;

import io.reactivex.rxjava3.functions.Function;

import app.course.model2.Course;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingLookup implements Function {
    public final MyCurriculumParams params;

    public TrainingLookup(MyCurriculumParams myCurriculumParams) {
        this.params = myCurriculumParams;
    }

    @Override
    public final Object apply(Object obj) {
        MyCurriculumParams myCurriculumParams = this.params;
        Course course = (Course) obj;
        Intrinsics.checkNotNullParameter(myCurriculumParams, "this$0");
        return myCurriculumParams.getMyCurriculumsService.getCurriculums(course.getId());
    }
}
