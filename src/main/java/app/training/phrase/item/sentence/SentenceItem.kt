package app.training.phrase.item.sentence

import app.training.phrase.item.sentence.choice.SentenceChoice

/**
 * One quiz question about a skit: the answer sentence, its commentary and the choices offered.
 */
data class SentenceItem(
    val id: SentenceItemId,
    val sentenceEn: String,
    val sentenceJa: String,
    val commentary: String,
    val choices: List<SentenceChoice>,
)
