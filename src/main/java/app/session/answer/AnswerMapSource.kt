/*
 * Reads, saves and clears reviewable answers for one training session at a time.
 */
package app.session.answer

import training.entity.StringId
import training.item.record.ReviewableTrainingItem
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AnswerMapSource {

    fun clearAnswers(sessionId: TrainingSessionId): Completable

    /**
     * The map is keyed by StringId, and a Single gives either the whole map or an error.
     */
    fun getAnswerMap(sessionId: TrainingSessionId): Single<Map<StringId, ReviewableTrainingItem<*>>>

    fun saveAnswer(sessionId: TrainingSessionId, answer: ReviewableTrainingItem<*>): Completable
}
