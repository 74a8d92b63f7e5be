/*
 * Loads the read-and-look-up study records for one training by fetching the universal study-record
 * response for the training's raw id and converting it, on the io scheduler, into a list of
 * records.
 */
package app.verify.list

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record.ReadAndLookUpItemStudyRecord
import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record.ReadAndLookUpStudyRecord
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ReadAndLookUpTrainingStudyRecordRepository(
    private val seldaRixApiClient: TrainingApi
) : ReadAndLookUpStudyRecord {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<ReadAndLookUpItemStudyRecord>> =
        seldaRixApiClient.getUniversalWithStudyRecord(trainingId.rawValue)
            .map(ReadAndLookUpTrainingItemStudyRecordConverter::convertToDomainModel)
            .subscribeOn(Schedulers.io())

}
