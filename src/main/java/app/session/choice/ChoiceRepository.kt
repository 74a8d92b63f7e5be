/*
 * Saves and returns a session's TrainingItemReviewRecord values, where saveChoices writes a whole
 * list at once instead of one record.
 */
package app.session.choice

import training.item.review.TrainingItemReviewRecord
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ChoiceRepository {

    fun saveChoices(
        sessionId: TrainingSessionId,
        choices: List<TrainingItemReviewRecord<*>>
    ): Completable

    fun getChoices(sessionId: TrainingSessionId): Single<List<TrainingItemReviewRecord<*>>>
}
