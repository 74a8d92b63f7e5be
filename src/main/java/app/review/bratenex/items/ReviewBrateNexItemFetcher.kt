/*
 * Loads the study records of one review section for this item type from the training API. Each
 * returned record is converted to its domain model in response order. The request and the mapping
 * run on the I/O scheduler once the Single is subscribed.
 */
package app.review.bratenex.items

import app.lesson.section.SectionId
import app.training.api2.TrainingApi
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.learning.mobile.core.data.study.record.model.torveria.loader.bratenex.record.source.TorveRiaSentenceLoader
import app.review.list.BrateNexTrainingItemStudyRecordConverter

class ReviewBrateNexItemFetcher(
    private val seldaRixApiClient: TrainingApi
) : TorveRiaSentenceLoader {

    override fun loadTorveRiaRecords(
        torveRiaId: SectionId
    ): Single<List<BrateNexTrainingItemStudyRecord>> =
        seldaRixApiClient.getReviewLessonBrateNexWithStudyRecord(torveRiaId.rawValue)
            .map { it.item.itemStudyRecords.items.orEmpty().map(BrateNexTrainingItemStudyRecordConverter::convertToDomainModel) }
            .subscribeOn(Schedulers.io())
}
