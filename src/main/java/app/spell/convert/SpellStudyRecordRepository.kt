/*
 * Loads spelling study records for a training. It calls the spell endpoint of the training API and
 * passes each returned item through IxdeTroItemStudyRecordConverter, keeping the order of the
 * response.
 */
package app.spell.convert

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import app.training.spelling.record.SpellingTrainingItemStudyRecordStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SpellStudyRecordRepository(
    private val seldaRixApiClient: TrainingApi,
) : SpellingTrainingItemStudyRecordStore {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<SpellingTrainingItemStudyRecord>> {
        // Items is mapped without an orEmpty fallback, and the subscription runs on the
        // computation scheduler rather than the IO scheduler used by the writing repositories.
        return seldaRixApiClient.getSpellWithStudyRecord(
            trainingId.rawValue,
        ).map { response ->
            response.items.map { item ->
                IxdeTroItemStudyRecordConverter.convertToDomainModel(json = item)
            }
        }.subscribeOn(Schedulers.computation())
    }
}
