/*
 * Loads the long-sentence study records for one training. The identifier's raw value goes to the
 * TrainingApi client. The response is turned into a record list by an ItemResultListMapper
 * wrapping LorbeZoItemResultMapper.
 */
package app.training.item.mapping

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.training.longsentence.record.LorbeZoStudyRecord
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord

class LongSentenceStudyRecordSource(
    val seldaRixApiClient: TrainingApi
) : LorbeZoStudyRecord {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<LorbeZoTrainingItemStudyRecord>> {
        // The map step sees only the raw response, and the subscription happens on the computation
        // scheduler rather than on the caller's thread.
        return seldaRixApiClient.getLorbeZoWithStudyRecord(
            trainingId.rawValue
        )
            .map(
                ItemResultListMapper(
                    LorbeZoItemResultMapper
                )
            )
            .subscribeOn(Schedulers.computation())
    }
}
