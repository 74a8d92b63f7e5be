package lesson.response.item.choice

/**
 * A sentence response choice
 */
class SentenceChoice(
    id: ChoiceId,
    val sentenceEn: String,
    val sentenceJa: String
) : ResponseChoice(id)
