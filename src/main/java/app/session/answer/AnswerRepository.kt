/*
 * Persists answer records for a training session, with whole-session reads as a map or a list, a
 * lookup of one item, saves of single records and clearing by session.
 */
package app.session.answer

import training.entity.StringId
import training.item.record.AbstractTrainingItemRecord
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface AnswerRepository {

    fun clearAnswers(
        sessionId: TrainingSessionId
    ): Completable

    fun getAnswerMap(
        sessionId: TrainingSessionId
    ): Single<Map<StringId, AbstractTrainingItemRecord<*, *>>>

    /**
     * Maybe lets this lookup finish empty with no record instead of failing, unlike the
     * Single-based reads.
     */
    fun getAnswer(
        sessionId: TrainingSessionId,
        itemId: StringId
    ): Maybe<AbstractTrainingItemRecord<*, *>>

    fun saveAnswer(
        sessionId: TrainingSessionId,
        answer: AbstractTrainingItemRecord<*, *>
    ): Completable

    fun getAnswerList(
        sessionId: TrainingSessionId
    ): Single<List<AbstractTrainingItemRecord<*, *>>>
}
