/*
 * Loads the study records for one response-type training by fetching the response for the
 * training's raw id from the API client and converting each item, in order, to a domain record.
 */
package app.training.items

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecordList
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ResponseTrainingStudyRecordRepository(
    private val seldaRixApiClient: TrainingApi
) : ResponseTrainingItemStudyRecordList {

    /**
     * Unlike the sibling repositories, this request is subscribed on the computation scheduler, so
     * the call starts on a computation thread rather than an io thread.
     */
    override fun loadItems(trainingId: TrainingIdentifier): Single<List<ResponseTrainingItemStudyRecord>> =
        seldaRixApiClient.getResponseWithStudyRecord(trainingId.rawValue)
            .map { json -> json.items.map(ResponseTrainingItemStudyRecordConverter::convertToDomainModel) }
            .subscribeOn(Schedulers.computation())

}
