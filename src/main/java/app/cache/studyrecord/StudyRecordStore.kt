/*
 * Keeps the review records of each session as one list in memory. saveChoices and getChoices each
 * wrap a helper that is handed the store, and run it on the computation pool once subscribed.
 */
package app.cache.studyrecord

import app.training.session.TrainingSessionId
import app.session.choice.ChoiceRepository
import training.item.review.TrainingItemReviewRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class StudyRecordStore : ChoiceRepository {

    @JvmField val studyRecords = HashMap<TrainingSessionId, List<TrainingItemReviewRecord<*>>>()

    override fun saveChoices(
        sessionId: TrainingSessionId,
        trainingItemStudyRecords: List<TrainingItemReviewRecord<*>>
    ): Completable {
        // The helper holds the list passed in here; nothing is saved until the returned
        // Completable is subscribed, and each new subscription runs the save again.
        return Completable.fromAction(
            SaveStudyRecordsRunnable(
                this,
                sessionId,
                trainingItemStudyRecords
            )
        ).subscribeOn(Schedulers.computation())
    }

    override fun getChoices(sessionId: TrainingSessionId): Single<List<TrainingItemReviewRecord<*>>> {
        @Suppress("UNCHECKED_CAST")
        return (Single.fromCallable(StudyRecordsLoadCallable(this, sessionId)) as Single<List<TrainingItemReviewRecord<*>>>).subscribeOn(Schedulers.computation())
    }
}
