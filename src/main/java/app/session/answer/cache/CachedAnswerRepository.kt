/*
 * Offers the same per-session clear, read and save cycle as the item answer stores, but holds
 * reviewable sub-item answers keyed by SubItemId.
 */
package app.session.answer.cache

import subitem.SubItemId
import training.subitem.record.ReviewableTrainingSubItem
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CachedAnswerRepository {

    fun clearAnswers(
        sessionId: TrainingSessionId
    ): Completable

    fun getAnswerMap(
        sessionId: TrainingSessionId
    ): Single<Map<SubItemId, ReviewableTrainingSubItem<*>>>

    fun saveAnswer(
        sessionId: TrainingSessionId,
        answer: ReviewableTrainingSubItem<*>
    ): Completable
}
