/*
 * Loads the stored study records for a writing-text blank training. It fetches the universal
 * payload with study records from the training API and maps each item to a record keyed by
 * FillBlankItemId, carrying the item's review state when one is present. The work is subscribed on
 * the IO scheduler.
 */
package app.review.fetch

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecordStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import training.item.review.TrainingItemReviewState
import app.exercise.filling.item.FillBlankItemId

class WritingTextBlankStudyRecordRepository(
    private val seldaRixApiClient: TrainingApi,
) : WritingTextBlankTrainingItemStudyRecordStore {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<WritingTextBlankTrainingItemStudyRecord>> {
        // A null items list gives an empty result. An item with no inner item or no id throws
        // inside map, which fails the whole Single instead of skipping that item. A missing
        // correct or review flag counts as false, so a state of {correct: null, review: true}
        // becomes isCorrect=false, isReview=true.
        return seldaRixApiClient.getUniversalWithStudyRecord(
            trainingId.rawValue,
        ).map { json ->
            json.items.orEmpty().map { item ->
                WritingTextBlankTrainingItemStudyRecord(
                    itemId = FillBlankItemId(
                        item.item!!.id!!,
                    ),
                    reviewState = item.itemReviewState?.let {
                        // correct becomes isCorrect and review becomes isReview; a null
                        // learningResult leaves existingReviewState null.
                        TrainingItemReviewState(
                            isCorrect = it.correct == true,
                            isReview = it.review == true
                        )
                    }
                )
            }
        }.subscribeOn(Schedulers.io())
    }
}
