package app.review.bratenex.items

import app.lesson.section.SectionId
import app.training.api2.TrainingApi
import app.study.bratenex.review.BrateNexTrainingItemStudyRecord
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReviewBrateNexItemFetcher(
    private val seldaRixApiClient: TrainingApi
) : TorveRiaSentenceLoader {

    /**
     * Loads the review lesson's photo-drawing records by the section's raw id and maps them to
     * domain records on the io scheduler.
     */
    override fun loadTorveRiaRecords(
        torveRiaId: SectionId
    ): Single<List<BrateNexTrainingItemStudyRecord>> =
        seldaRixApiClient.reviewLessonBrateNexWithStudyRecords(torveRiaId.rawValue)
            .map(BrateNexTrainingItemStudyRecordConverter::convertToDomainModel)
            .subscribeOn(Schedulers.io())
}
