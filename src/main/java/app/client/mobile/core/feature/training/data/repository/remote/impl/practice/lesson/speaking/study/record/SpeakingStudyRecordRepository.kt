/*
 * Loads the study records of a speaking training's items from the training API. `loadItems`
 * requests the universal item list with study records by the training's raw id, converts it with
 * `SpeakingTrainingItemStudyRecordConverter`, and subscribes on io.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.record

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.speaking.record.SpeakingTrainingItemStudyRecord
import app.training.speaking.record.SpeakingTrainingItemStudyRecordStore
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SpeakingStudyRecordRepository(
        private val seldaRixApiClient: TrainingApi
) : SpeakingTrainingItemStudyRecordStore {

    /**
     * A response with no item list yields an empty list, since the converter treats a missing list
     * as empty.
     */
    override fun loadItems(trainingId: TrainingIdentifier): Single<List<SpeakingTrainingItemStudyRecord>> {
        return seldaRixApiClient.getUniversalWithStudyRecord(
                trainingId = trainingId.rawValue
        ).map {
            SpeakingTrainingItemStudyRecordConverter.convertToDomainModel(it)
        }.subscribeOn(Schedulers.io())
    }
}
