/*
 * A Phrase with English and Japanese text and an isCorrect flag, shaped like Choice.
 */
package app.lesson.phrase

import app.room.model.EntityId

class Phrase(
    id: PhraseId,
    val sentenceEn: String,
    val sentenceJa: String,
    val isCorrect: Boolean
) : EntityId<PhraseId>(id)
