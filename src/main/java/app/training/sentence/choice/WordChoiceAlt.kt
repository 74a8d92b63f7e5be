package app.training.sentence.choice

/**
 * A wrong word offered for a blank; hint is its Japanese text.
 */
class WordChoiceAlt(
    id: ChoiceId,
    val wordEn: String,
    val hint: String?
) : ChoiceBase(id)
