/*
 * Resolves a LessonId from a lesson descriptor, choosing the source by the descriptor's kind. Home
 * descriptors read the lesson from the lesson group repository, and homework descriptors read the
 * homework lesson record. In each branch a shared singleton function maps the loaded object to a
 * Maybe, so the result may complete without an id.
 */
package app.course.data.curriculum.lessongroup.lesson

import app.course.lesson.LessonLoader
import app.curriculum.lessongroup.LessonGroupRepository
import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.core.Maybe
import homework.curriculum.CurriculumTag
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

class NextLessonFinder(
    private val lessonGroupRepository: LessonGroupRepository,
    private val homeworkStudyRecordRepository: CurriculumTag,
) : LessonLoader {
    /**
     * As an expression the when must cover every descriptor subtype, so a new subtype needs a
     * branch here. The homework lookup also takes the homework id along with the curriculum and
     * lesson ids.
     */
    override fun loadLesson(lessonDescriptor: LessonDescriptor): Maybe<LessonId> =
        when (lessonDescriptor) {
            is LessonDescriptor.FromHome ->
                lessonGroupRepository
                    .getLesson(
                        lessonDescriptor.curriculumId,
                        lessonDescriptor.lessonId
                    )
                    .flatMapMaybe(LazyExtractorWrapper.INSTANCE as io.reactivex.rxjava3.functions.Function<app.curriculum.lessongroup.lesson.Lesson, Maybe<LessonId>>)

            is LessonDescriptor.FromHomework ->
                homeworkStudyRecordRepository
                    .findLessonRecord(
                        lessonDescriptor.homeworkId,
                        lessonDescriptor.curriculumId,
                        lessonDescriptor.lessonId
                    )
                    .flatMapMaybe(LazyItemWrapper.INSTANCE as io.reactivex.rxjava3.functions.Function<homework.lesson.HomeworkLessonStudyRecord, Maybe<LessonId>>)
        }
}
