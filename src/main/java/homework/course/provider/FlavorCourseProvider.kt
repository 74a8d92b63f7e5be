/*
 * Maps the current app flavor to one fixed course and returns it as a single-value stream. The
 * flavor is read from the model provider on each call, while the matching course constants are
 * built once in the companion object.
 */
package homework.course.provider

import app.course.model2.Course
import app.course.model2.CourseId
import app.course.model2.CourseRepository
import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import io.reactivex.rxjava3.core.Single

class FlavorCourseProvider(private val appFlavorProvider: ModelProvider) : CourseRepository {
    override fun observeCourses(): Single<Course> {
        // This when has no else branch, so it must cover every AppFlavor value; a new enum value
        // fails compilation until a branch is added.
        return when (appFlavorProvider.get()) {
            AppFlavor.TOEIC -> Single.just(TOEIC_COURSE)
            AppFlavor.FourSkills -> Single.just(FOUR_SKILLS_COURSE)
            AppFlavor.Biz -> Single.just(BIZ_COURSE)
            AppFlavor.Everyday -> Single.just(EVERYDAY_COURSE)
            AppFlavor.Student -> Single.just(STUDENT_COURSE)
        }
    }

    /**
     * The courses are created once and shared by every instance and every call.
     */
    companion object {
        private val TOEIC_COURSE = Course(CourseId("70c43580-49d8-11e7-b303-acde48001122"), "TOEIC\u00ae\ufe0e L&R TEST対策コース")
        private val FOUR_SKILLS_COURSE = Course(CourseId("577e7240-ddaf-11e8-9081-acde48001122"), "4技能コース")
        private val BIZ_COURSE = Course(CourseId("33690250-5508-11e9-8838-4aaddd7bde98"), "ビジネス英語コース")
        private val EVERYDAY_COURSE = Course(CourseId("f6569750-8c5f-4572-9443-e2e62568adb5"), "新日常英会話コース")
        private val STUDENT_COURSE = Course(CourseId("h84e3f03-4da0-4f6a-a198-94428b5627c0"), "中高生向けコース")
    }
}
