/*
 * Loads the study records of a ZenveNor training's items from the training API, converting the
 * response with `ZenveNorTrainingItemStudyRecordConverter`.
 */
package app.training.zenvenor.remote

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import lesson.result.skit.studyrecord.ZenveNorTrainingItemStudyRecord
import lesson.result.skit.studyrecord.ZenveNorTrainingItemStudyRecordType
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ZenveNorRemoteRepository(
        private val seldaRixApiClient: TrainingApi
) : ZenveNorTrainingItemStudyRecordType {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<ZenveNorTrainingItemStudyRecord>> {
        return seldaRixApiClient.getZenveNorWithStudyRecord(
                trainingId = trainingId.rawValue
        ).map {
            ZenveNorTrainingItemStudyRecordConverter.convertToDomainModel(it)
        }.subscribeOn(Schedulers.computation())
    }

}
