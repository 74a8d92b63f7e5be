package app.session.answer

import training.entity.StringId
import training.item.record.ReviewableTrainingItem
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import b1.a.i.b.s

/**
 * Answers here are keyed by StringId, unlike the SubItemId keys in CachedAnswerRepository.
 */
interface AnswerMapSource {

    fun clearAnswers(sessionId: TrainingSessionId): a

    fun getAnswerMap(sessionId: TrainingSessionId): s<Map<StringId, ReviewableTrainingItem<*>>>

    fun saveAnswer(sessionId: TrainingSessionId, answer: ReviewableTrainingItem<*>): a
}
