package app.review.fetch

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecord
import app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record.WritingTextBlankTrainingItemStudyRecordStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import training.item.review.TrainingItemReviewState

class WritingTextBlankStudyRecordRepository(
    private val seldaRixApiClient: TrainingApi,
) : WritingTextBlankTrainingItemStudyRecordStore {

    override fun loadItems(trainingId: TrainingIdentifier): Single<List<WritingTextBlankTrainingItemStudyRecord>> {
        // Calls the same universalWithStudyRecords endpoint as WritingStudyRecordRepository but
        // reads itemId and learningResult instead of writingItemId and itemReviewState. An empty
        // response gives an empty list.
        return seldaRixApiClient.universalWithStudyRecords(
            trainingId.rawValue,
        ).map { json ->
            json.map { item ->
                WritingTextBlankTrainingItemStudyRecord(
                    itemId = WritingTextBlankItemId(
                        rawId = item.itemId,
                    ),
                    existingReviewState = item.learningResult?.let {
                        // correct becomes hasSound and review becomes isRemembered; a null
                        // learningResult leaves existingReviewState null.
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
