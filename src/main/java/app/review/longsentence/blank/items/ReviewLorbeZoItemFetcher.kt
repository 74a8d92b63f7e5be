/*
 * Loads one review section's long-sentence blank study records from the training API. Each
 * returned item is mapped through LorbeZoItemResultMapper.toItem, keeping response order. The work
 * runs on the I/O scheduler when subscribed.
 */
package app.review.longsentence.blank.items

import app.lesson.section.SectionId
import app.training.api2.TrainingApi
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader
import app.training.item.mapping.LorbeZoItemResultMapper

class ReviewLorbeZoItemFetcher(
    private val seldaRixApiClient: TrainingApi
) : TorveRiaRecordLoader<LorbeZoTrainingItemStudyRecord> {

    override fun loadTorveRiaRecords(
        torveRiaId: SectionId
    ): Single<List<LorbeZoTrainingItemStudyRecord>> =
        seldaRixApiClient.getReviewLessonLorbeZoWithStudyRecord(torveRiaId.rawValue)
            .map { it.item.itemStudyRecords.items.orEmpty().map(LorbeZoItemResultMapper::toItem) }
            .subscribeOn(Schedulers.io())
}
