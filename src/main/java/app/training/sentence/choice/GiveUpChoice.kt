package app.training.sentence.choice

/**
 * The "don't know" row. It stands for all regular choices of the item, so its id joins theirs.
 */
class GiveUpChoice(
    val choiceIds: List<ChoiceId>
) : ChoiceBase(ChoiceId(choiceIds.joinToString(",") { it.rawValue }))
