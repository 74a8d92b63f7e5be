package app.training.lesson.mapper

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecordSource
import homework.curriculum.CurriculumTag

/**
 * Bundles three dependencies as public read-only properties so they can be passed together.
 */
class TrainingReviewRepositories(
    val trainingRepository: TrainingRepository,
    val lessonStudyRecordRepository: LessonStudyRecordSource,
    val homeworkStudyRecordRepository: CurriculumTag
)
