/*
 * Models one phrase entity with Japanese and English sentences, a character, a sound path, and
 * optional hint and note.
 */
package app.course.model.audio.track.phrase.content

import app.room.model.EntityId

class Phrase(
    id: PhraseId,
    val sentenceJa: String,
    val sentenceEn: String,
    val characterName: String,
    val characterIconPath: String,
    val soundPath: String,

    val hint: String?,
    val note: String?
) : EntityId<PhraseId>(id)
