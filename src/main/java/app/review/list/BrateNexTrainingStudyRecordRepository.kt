/*
 * Loads the study records for one training by fetching the response for the training's raw id from
 * the API client and converting every item, in response order, to a domain record.
 */
package app.review.list

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.bratenex.review.BrateNexTrainingItemRecord
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds no state of its own beyond the injected client, so each loadItems call issues a fresh
 * request when subscribed.
 */
class BrateNexTrainingStudyRecordRepository(
    private val seldaRixApiClient: TrainingApi
) : BrateNexTrainingItemRecord {

    /**
     * Each emitted value goes through the converter. The request is subscribed to on the
     * io scheduler.
     */
    override fun loadItems(trainingId: TrainingIdentifier): Single<List<BrateNexTrainingItemStudyRecord>> =
        seldaRixApiClient.getBrateNexWithStudyRecord(trainingId.rawValue)
            .map { json -> json.items.map(BrateNexTrainingItemStudyRecordConverter::convertToDomainModel) }
            .subscribeOn(Schedulers.io())

}
