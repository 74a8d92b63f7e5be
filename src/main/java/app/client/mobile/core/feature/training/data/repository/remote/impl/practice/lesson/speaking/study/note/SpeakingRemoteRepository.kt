/*
 * Reads and writes the per-item notes of a speaking training through the training API.
 * `observeItems` fetches the training's note by its raw id and converts it into item results with
 * `SpeakingTrainingItemMemoConverter`. `saveItem` writes one item's memo, addressed by that item's
 * own raw id rather than a training id. Both subscribe on the io scheduler.
 */
package app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.json.AddTrainingNoteJsonRequestJson
import skit.quiz.training.speaking.item.SpeakingItemRepository
import skit.quiz.training.speaking.item.SpeakingItemResult
import app.training.api2.TrainingApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SpeakingRemoteRepository(
        private val apiClient: TrainingApi
) : SpeakingItemRepository {

    override fun observeItems(trainingId: TrainingIdentifier): Single<List<SpeakingItemResult>> {
        return apiClient.getTrainingNote(
                trainingId.rawValue
        ).map {
            SpeakingTrainingItemMemoConverter.convertToDomainModel(value = it)
        }.subscribeOn(Schedulers.io())
    }

    override fun saveItem(speakingTrainingItemMemo: SpeakingItemResult): Completable {
        // Only the memo text goes into the request body; the other fields of the result are used
        // only for the item id in the path.
        return apiClient.putTrainingNote(
                trainingItemId = speakingTrainingItemMemo.itemId.rawValue,
                body = AddTrainingNoteJsonRequestJson(
                        content = speakingTrainingItemMemo.memo
                )
        ).subscribeOn(Schedulers.io())
    }
}
