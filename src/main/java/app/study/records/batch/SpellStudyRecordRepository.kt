/*
 * Fetches a section's spelling study records through the training API and converts each returned
 * item record into a domain model, with subscription moved to the IO scheduler.
 */
package app.study.records.batch

import app.lesson.section.SectionId
import app.spell.convert.IxdeTroItemStudyRecordConverter
import app.training.api2.TrainingApi
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.torveria.loader.spelling.record.source.TorveRiaReadingLoader
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SpellStudyRecordRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : TorveRiaReadingLoader {

    override fun loadTorveRiaRecords(torveRiaId: SectionId): Single<List<SpellingTrainingItemStudyRecord>> {
        // The section id is sent as its rawValue; a null items list gives an empty result instead
        // of a failure, and three items give three records in the same order.
        return seldaRixApiClient.getReviewLessonSpellWithStudyRecord(torveRiaId.rawValue)
            .map { it.item.itemStudyRecords.items.orEmpty().map(IxdeTroItemStudyRecordConverter::convertToDomainModel) }
            .subscribeOn(Schedulers.io())
    }
}
