/*
 * Loads the stored study records for a writing training. It reads the universal payload with study
 * records from the training API and maps each item to a record keyed by WritingItemId, with the
 * optional review state converted. The work runs on the IO scheduler.
 */
package app.training.review.mapping

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import app.writing.training.study.WritingTrainingItemStudyRecord
import app.writing.training.study.WritingTrainingItemStudyRecordSet
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import training.item.review.TrainingItemReviewState
import app.exercise.writing.item.WritingItemId

class WritingStudyRecordRepository(
    private val seldaRixApiClient: TrainingApi,
) : WritingTrainingItemStudyRecordSet {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<WritingTrainingItemStudyRecord>> {
        // A null items list gives an empty result. An item lacking its inner item or id throws
        // inside map and fails the Single. Null flags count as false, so {correct: true, review:
        // null} becomes isCorrect=true, isReview=false.
        return seldaRixApiClient.getUniversalWithStudyRecord(
            trainingId.rawValue,
        ).map { json ->
            json.items.orEmpty().map { item ->
                WritingTrainingItemStudyRecord(
                    itemId = WritingItemId(
                        item.item!!.id!!,
                    ),
                    reviewState = item.itemReviewState?.let {
                        // correct becomes isCorrect and review becomes isReview; a null
                        // itemReviewState leaves existingReviewState null.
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
