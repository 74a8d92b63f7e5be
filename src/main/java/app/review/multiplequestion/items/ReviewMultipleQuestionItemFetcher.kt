/*
 * Loads one review section's multiple-question study records from the training API. The records
 * are converted into domain models on the I/O scheduler when the Single is subscribed.
 */
package app.review.multiplequestion.items

import app.lesson.section.SectionId
import app.learning.mobile.core.data.study.record.model.torveria.loader.common.source.TorveRiaRecordLoader
import app.training.api2.TrainingApi
import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.list.mapping.MultipleQuestionTrainingItemStudyRecordConverter

class ReviewMultipleQuestionItemFetcher(
    private val seldaRixApiClient: TrainingApi
) : TorveRiaRecordLoader<MultipleQuestionTrainingItemStudyRecord> {

    override fun loadTorveRiaRecords(
        torveRiaId: SectionId
    ): Single<List<MultipleQuestionTrainingItemStudyRecord>> =
        seldaRixApiClient.getReviewLessonMultipleQuestionWithStudyRecord(torveRiaId.rawValue)
            .map { MultipleQuestionTrainingItemStudyRecordConverter.convertToDomainModel(it.item.itemStudyRecords) }
            .subscribeOn(Schedulers.io())
}
