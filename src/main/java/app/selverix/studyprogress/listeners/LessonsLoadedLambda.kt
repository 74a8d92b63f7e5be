/*
 * Callback that stores the loaded lessons' ids and names in the condition item at the captured
 * index, then emits on events2.
 */
package app.selverix.studyprogress.listeners

import app.curriculum.lessongroup.lesson.Lesson
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel

internal class LessonsLoadedLambda(
    private val viewModel: StudyProgressViewModel,
    private val index: Int
) : Function1<List<Lesson>, Unit> {
    override fun invoke(lessons: List<Lesson>) {
        val filtered = lessons
        viewModel.items[index].lessonIds = filtered.map { it.id }
        // Names are joined with commas and no spaces, so lessons A and B give "A,B".
        viewModel.items[index].lessonTitle = filtered.map { it.name }.joinToString(",")
        viewModel.events2.emit()
    }
}
