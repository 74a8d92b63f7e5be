/*
 * Review entry for one speaking question, exposing its private flag as the reviewable item's
 * correctness.
 */
package skit.quiz.training.speaking.result

import app.lesson.question.QuestionId
import app.room.model.EntityId
import training.item.record.ReviewableTrainingItem

class SpeakingResultReview(
    id: SpeakingResultIdDefault,
    override val itemId: QuestionId,
    private val flagged: Boolean
) : EntityId<SpeakingResultIdDefault>(id),
    ReviewableTrainingItem<QuestionId> {
    /**
     * Returns the constructor flag unchanged, so true means correct.
     */
    override val isCorrect: Boolean
        get() = flagged
}
