package app.training.phrase.item.sentence.choice

/**
 * One answer choice of a quiz question; isCorrect marks the right one.
 */
data class SentenceChoice(
    val id: SentenceChoiceId,
    val sentenceEn: String,
    val sentenceJa: String,
    val isCorrect: Boolean,
)
