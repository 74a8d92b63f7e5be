/*
 * Loads the dictation study records for one training. The identifier's raw value goes to the
 * TrainingApi client. Its response is mapped to a record list by an AnswerMapper built around
 * DictationStudyRecordMapper.
 */
package app.training.answers

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import dictation.training.studyrecord.DictationTrainingItemStudyRecord
import dictation.training.studyrecord.DictationTrainingItemStudyRecordProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DictationStudyRecordSource(
    val seldaRixApiClient: TrainingApi
) : DictationTrainingItemStudyRecordProvider {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<DictationTrainingItemStudyRecord>> {
        // Nothing is requested until subscription, and the subscription is made on the computation
        // scheduler set below rather than on the caller's thread.
        return seldaRixApiClient.getDictationWithStudyRecord(
            trainingId.rawValue
        )
            .map(
                AnswerMapper(
                    DictationStudyRecordMapper
                )
            )
            .subscribeOn(Schedulers.computation())
    }
}
