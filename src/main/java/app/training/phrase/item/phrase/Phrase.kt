package app.training.phrase.item.phrase

import app.training.phrase.item.phrase.character.CharacterPhrase

/**
 * One spoken line of a skit with its scene image, speaker and sounds (normal, and optional fast and slow).
 */
data class Phrase(
    val id: PhraseId,
    val phraseEn: String,
    val phraseJa: String,
    val bgImagePath: String,
    val character: CharacterPhrase,
    val soundPath: String,
    val soundPathFast: String?,
    val soundPathSlow: String?,
)
