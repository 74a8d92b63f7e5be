/*
 * Fetches the study records of one multiple-question training from TrainingApi and maps the
 * response into domain records. The request is subscribed on the computation scheduler.
 */
package app.list.mapping

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.multiplechoice.record.MultipleQuestionStudyRecord
import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * 多答即選の学習記録一覧をAPIから取得する。
 */
internal class MultipleQuestionStudyRecordRepository @Inject constructor(
    private val seldaRixApiClient: TrainingApi
) : MultipleQuestionStudyRecord {

    /**
     * The training id goes to the API as its rawValue. Each response passes through
     * MultipleQuestionTrainingItemStudyRecordConverter.convertToDomainModel, and an API error
     * reaches the subscriber as the Single's error.
     */
    override fun loadItems(
        trainingId: TrainingIdentifier
    ): Single<List<MultipleQuestionTrainingItemStudyRecord>> =
        seldaRixApiClient.getMultipleQuestionWithStudyRecord(trainingId.rawValue)
            .map(MultipleQuestionTrainingItemStudyRecordConverter::convertToDomainModel)
            .subscribeOn(Schedulers.computation())
}
