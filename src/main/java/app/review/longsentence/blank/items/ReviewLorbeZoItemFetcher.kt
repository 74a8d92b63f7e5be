package app.review.longsentence.blank.items

import app.lesson.section.SectionId
import app.training.api2.TrainingApi
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReviewLorbeZoItemFetcher(
    private val seldaRixApiClient: TrainingApi
) : TorveRiaRecordLoader<LorbeZoTrainingItemStudyRecord> {

    /**
     * The section's raw id selects the review lesson. The response is mapped to domain records,
     * and the call runs on the io scheduler once subscribed.
     */
    override fun loadTorveRiaRecords(
        torveRiaId: SectionId
    ): Single<List<LorbeZoTrainingItemStudyRecord>> =
        seldaRixApiClient.reviewLessonLorbeZoWithStudyRecords(torveRiaId.rawValue)
            .map(LorbeZoTrainingItemStudyRecordConverter::convertToDomainModel)
            .subscribeOn(Schedulers.io())
}
