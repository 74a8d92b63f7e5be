package app.training.sentence.choice

/**
 * The correct word of a blank; hint is its Japanese text.
 */
class WordChoice(
    id: ChoiceId,
    val wordEn: String,
    val hint: String?
) : ChoiceBase(id)
