package app.session.answer.cache

import subitem.SubItemId
import training.subitem.record.ReviewableTrainingSubItem
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import b1.a.i.b.s

interface CachedAnswerRepository {

    fun clearAnswers(
        sessionId: TrainingSessionId
    ): a

    /**
     * Map holds sub-item answers keyed by SubItemId, not the item-level records AnswerRepository
     * returns.
     */
    fun getAnswerMap(
        sessionId: TrainingSessionId
    ): s<Map<SubItemId, ReviewableTrainingSubItem<*>>>

    fun saveAnswer(
        sessionId: TrainingSessionId,
        answer: ReviewableTrainingSubItem<*>
    ): a
}
