/*
 * An answer option with English and Japanese text and an isCorrect flag.
 */
package app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice

import app.room.model.EntityId

class Choice(
    id: ChoiceId,
    val sentenceEn: String,
    val sentenceJa: String,
    val isCorrect: Boolean
) : EntityId<ChoiceId>(id)
