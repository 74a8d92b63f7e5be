/*
 * Assembles a lesson's result. Trainings are found by the descriptor's lessonId, then
 * LessonTrainingMapper, given this holder, produces a Single of LessonResult.
 */
package app.training.lesson.mapper

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecordSource
import homework.curriculum.CurriculumTag

/**
 * The three repositories are public so that LessonTrainingMapper, which receives this instance,
 * can reach them. A failure in findByLessonId ends the Single before the mapper runs.
 */
class TrainingReviewRepositories(
    val trainingRepository: TrainingRepository,
    val lessonStudyRecordRepository: LessonStudyRecordSource,
    val homeworkStudyRecordRepository: CurriculumTag
) {
    /** The lesson's result: its trainings joined with their study records (LessonTrainingMapper). */
    @Suppress("UNCHECKED_CAST")
    fun getLessonResult(lessonDescriptor: jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor): io.reactivex.rxjava3.core.Single<lesson.result.LessonResult> =
        trainingRepository.findByLessonId(lessonDescriptor.lessonId)
            .flatMap { LessonTrainingMapper(lessonDescriptor, this).apply(it) as io.reactivex.rxjava3.core.Single<lesson.result.LessonResult> }
}
