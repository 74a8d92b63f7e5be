/*
 * Resolves a LessonId from a lesson descriptor in the same shape as NextLessonFinder, but with
 * different mapping functions. Home descriptors load the lesson from the lesson group repository,
 * and homework descriptors load the homework lesson study record. Each result is flat-mapped
 * through a singleton function to a Maybe, which may complete empty.
 */
package app.course.data.curriculum.lessongroup.lesson

import app.course.lesson.LessonSource
import app.curriculum.lessongroup.LessonGroupRepository
import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.core.Maybe
import homework.curriculum.CurriculumTag
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

class PrevLessonFinder(
    private val lessonGroupRepository: LessonGroupRepository,
    private val homeworkStudyRecordRepository: CurriculumTag,
) : LessonSource {
    /**
     * Any error from either lookup propagates as the Maybe's error. Adding a descriptor subtype
     * requires a new branch, because this when is used as an expression.
     */
    override fun fetchLesson(lessonDescriptor: LessonDescriptor): Maybe<LessonId> =
        when (lessonDescriptor) {
            is LessonDescriptor.FromHome ->
                lessonGroupRepository
                    .getLesson(
                        lessonDescriptor.curriculumId,
                        lessonDescriptor.lessonId
                    )
                    .flatMapMaybe(LazyAnswerWrapper.INSTANCE as io.reactivex.rxjava3.functions.Function<app.curriculum.lessongroup.lesson.Lesson, Maybe<LessonId>>)

            is LessonDescriptor.FromHomework ->
                homeworkStudyRecordRepository
                    .findLessonRecord(
                        lessonDescriptor.homeworkId,
                        lessonDescriptor.curriculumId,
                        lessonDescriptor.lessonId
                    )
                    .flatMapMaybe(LazyContentWrapper.INSTANCE as io.reactivex.rxjava3.functions.Function<homework.lesson.HomeworkLessonStudyRecord, Maybe<LessonId>>)
        }
}
