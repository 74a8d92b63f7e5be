package lesson.response.item.choice

/**
 * A text response choice
 */
class TextChoice(
    id: ChoiceId,
    val sentenceEn: String,
    val sentenceJa: String
) : ResponseChoice(id)
