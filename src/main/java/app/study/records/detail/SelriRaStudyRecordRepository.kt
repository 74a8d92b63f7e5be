/*
 * Loads a section's blank-training study records from the training API's review lesson call,
 * converting each item record to its domain model; subscription runs on the IO scheduler.
 */
package app.study.records.detail

import app.lesson.section.SectionId
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord
import app.training.api2.TrainingApi
import app.training.lists.SelriRaBlankTrainingItemStudyRecordConverter
import app.learning.mobile.core.data.study.record.model.torveria.loader.selrira.record.source.TorveRiaListeningLoader
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SelriRaStudyRecordRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : TorveRiaListeningLoader {

    override fun loadTorveRiaRecords(torveRiaId: SectionId): Single<List<SelriRaBlankTrainingItemStudyRecord>> {
        // orEmpty turns a missing items list into an empty list, and an API error skips the map
        // and reaches the subscriber as onError, so no partial list is emitted.
        return seldaRixApiClient.getReviewLessonSelriRaBlankWithStudyRecord(torveRiaId.rawValue)
            .map { it.item.itemStudyRecords.items.orEmpty().map(SelriRaBlankTrainingItemStudyRecordConverter::convertToDomainModel) }
            .subscribeOn(Schedulers.io())
    }
}
