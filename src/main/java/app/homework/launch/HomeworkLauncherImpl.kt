/*
 * Sends homework training navigation to one of two homework activities. It opens either the lesson
 * list for a curriculum or the training list for a lesson, then finishes the calling activity.
 */
package app.homework.launch

import android.content.Intent
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.training.presentation.TrainingNavigator
import app.ui.base2.ActivityContextProvider
import homework.course.HomeworkCourseId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListActivity
import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListActivity

class HomeworkLauncherImpl: TrainingNavigator {
    override fun openCurriculum(from: ActivityContextProvider, courseId: CourseId, homeworkId: HomeworkCourseId?, curriculumId: CurriculumId) {
        val intent = HomeworkLessonListActivity.createIntent(
            from.requireContext(),
            courseId,
            homeworkId,
            curriculumId
        )
        // Plain assignment replaces any flags the factory set. CLEAR_TOP removes activities above
        // an existing instance of the target.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        from.requireContext().startActivity(intent)
        // Finishing after the start takes the calling screen off the back stack, so back does not
        // return to it.
        from.requireActivity().finish()
    }

    override fun openLesson(from: ActivityContextProvider, lessonDescriptor: LessonDescriptor.FromHomework) {
        val context = from.requireContext()
        val intent = Intent(
            context,
            HomeworkTrainingListActivity::class.java
        )
        // The receiving activity must read the descriptor under this exact key.
        intent.putExtra("lessonDescriptor", lessonDescriptor)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        from.requireContext().startActivity(intent)
        from.requireActivity().finish()
    }
}
