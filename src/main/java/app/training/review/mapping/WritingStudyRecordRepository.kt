package app.training.review.mapping

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import app.writing.training.study.WritingTrainingItemStudyRecord
import app.writing.training.study.WritingTrainingItemStudyRecordSet
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import training.item.review.TrainingItemReviewState

class WritingStudyRecordRepository(
    private val seldaRixApiClient: TrainingApi,
) : WritingTrainingItemStudyRecordSet {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<WritingTrainingItemStudyRecord>> {
        // Reads writingItemId and itemReviewState from each universalWithStudyRecords item. Items
        // map one-to-one in response order, and an empty response gives an empty list.
        // Subscription runs on the io scheduler.
        return seldaRixApiClient.universalWithStudyRecords(
            trainingId.rawValue,
        ).map { json ->
            json.map { item ->
                WritingTrainingItemStudyRecord(
                    itemId = WritingItemId(
                        rawId = item.writingItemId,
                    ),
                    existingReviewState = item.itemReviewState?.let {
                        // correct becomes hasSound and review becomes isRemembered; a null
                        // itemReviewState leaves existingReviewState null.
                        TrainingItemReviewState(
                            hasSound = it.correct,
                            isRemembered = it.review
                        )
                    }
                )
            }
        }.subscribeOn(Schedulers.io())
    }
}
