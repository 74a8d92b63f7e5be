package app.review.multiplequestion.items

import app.lesson.section.SectionId
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader
import app.training.api2.TrainingApi
import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReviewMultipleQuestionItemFetcher(
    private val seldaRixApiClient: TrainingApi
) : TorveRiaRecordLoader<MultipleQuestionTrainingItemStudyRecord> {

    /**
     * Loads the review lesson's multiple-question records by the section's raw id and maps them to
     * domain records. The call runs on the io scheduler only when subscribed.
     */
    override fun loadTorveRiaRecords(
        torveRiaId: SectionId
    ): Single<List<MultipleQuestionTrainingItemStudyRecord>> =
        seldaRixApiClient.reviewLessonMultipleQuestionWithStudyRecords(torveRiaId.rawValue)
            .map(MultipleQuestionTrainingItemStudyRecordConverter::convertToDomainModel)
            .subscribeOn(Schedulers.io())
}
