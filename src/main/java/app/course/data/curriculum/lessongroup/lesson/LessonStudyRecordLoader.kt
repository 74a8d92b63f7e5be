/*
 * For one lesson id, loads its descriptors from the training view model and its study records from
 * the record source, and emits both as a Pair.
 */
package app.course.data.curriculum.lessongroup.lesson

import app.course.lesson.LessonResultSource
import app.curriculum.lessongroup.lesson.LessonId
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecordSource

class LessonStudyRecordLoader(
    private val trainingLocalClient: TrainingViewModel,
    private val lessonStudyRecordRepository: LessonStudyRecordSource
) : LessonResultSource {
    /**
     * The Pair is emitted only after both loads succeed, and an error from either fails the whole
     * Single.
     */
    override fun fetchResults(lessonId: LessonId) = Single.zip(
        trainingLocalClient.findLessonDescriptors(lessonId),
        lessonStudyRecordRepository.loadStudyRecords(lessonId),
        io.reactivex.rxjava3.functions.BiFunction { t, u -> Pair(t, u) }
    )
}
