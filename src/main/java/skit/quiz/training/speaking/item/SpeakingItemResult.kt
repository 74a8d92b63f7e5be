/*
 * Holds the memo text recorded for one question, stored as an entity keyed by SpeakingItemId.
 */
package skit.quiz.training.speaking.item

import app.lesson.question.QuestionId
import app.room.model.EntityId

class SpeakingItemResult(
    id: SpeakingItemId,
    val itemId: QuestionId,
    val memo: String
) : EntityId<SpeakingItemId>(id)
