/*
 * Fetches a section's response-training study records through the training API and maps each item
 * record to a domain model; nothing is requested until the Single is subscribed, which happens on
 * the IO scheduler.
 */
package app.study.records.item

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord
import app.lesson.section.SectionId
import app.training.api2.TrainingApi
import app.training.items.ResponseTrainingItemStudyRecordConverter
import app.learning.mobile.core.data.study.record.model.torveria.loader.response.record.source.TorveRiaSpeakingLoader
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ResponseStudyRecordRepository(
    @JvmField val seldaRixApiClient: TrainingApi
) : TorveRiaSpeakingLoader {

    override fun loadTorveRiaRecords(torveRiaId: SectionId): Single<List<ResponseTrainingItemStudyRecord>> {
        // Records keep the order the API returns; a null items list yields an empty list rather
        // than a NullPointerException, and each element passes through the converter exactly once.
        return seldaRixApiClient.getReviewLessonResponseWithStudyRecord(torveRiaId.rawValue)
            .map { it.item.itemStudyRecords.items.orEmpty().map(ResponseTrainingItemStudyRecordConverter::convertToDomainModel) }
            .subscribeOn(Schedulers.io())
    }
}
