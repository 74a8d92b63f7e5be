/*
 * Loads one lesson's study record from the TrainingApi client by the lesson id's raw value. The
 * response's item is then converted with LessonStudyRecordConverter.
 */
package app.training.studyrecord

import app.curriculum.lessongroup.lesson.LessonId
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecordSource

class LessonStudyRecordRepositoryImpl(
    val seldaRixApiClient: TrainingApi
) : LessonStudyRecordSource {

    override fun loadStudyRecords(lessonId: LessonId): Single<LessonStudyRecord> {
        // subscribeOn places the subscription on the computation scheduler, and the conversion
        // runs on whichever thread emits the response.
        return seldaRixApiClient.getLessonWithStudyRecord(lessonId.rawValue)
            .map { lessonStudyRecordResponseJson ->
                LessonStudyRecordConverter.convertToDomainModel(lessonStudyRecordResponseJson.item)
            }
            .subscribeOn(Schedulers.computation())
    }
}
