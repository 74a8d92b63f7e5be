package app.session.choice

import training.item.review.TrainingItemReviewRecord
import app.training.session.TrainingSessionId
import b1.a.i.b.a
import b1.a.i.b.s

interface ChoiceRepository {

    /**
     * Takes the session's whole list of review records in one call.
     */
    fun saveChoices(
        sessionId: TrainingSessionId,
        choices: List<TrainingItemReviewRecord<*>>
    ): a

    fun getChoices(sessionId: TrainingSessionId): s<List<TrainingItemReviewRecord<*>>>
}
