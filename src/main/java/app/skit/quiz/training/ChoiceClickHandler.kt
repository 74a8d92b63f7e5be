package app.skit.quiz.training

import app.skit.quiz.training.choice.ChoiceViewHolder

// Forwards a selected choice together with the holder's current item, if one is bound.
class ChoiceClickHandler constructor(
    private val holder: QuizSubItemHolder,
    private val listener: (QuizSubItemHolder.Item, ChoiceViewHolder.ChoiceItem) -> Unit
) : (ChoiceViewHolder.ChoiceItem) -> Unit {
    override fun invoke(item: ChoiceViewHolder.ChoiceItem) {
        // Clicks before the first bind are dropped because currentItem is still null.
        holder.currentItem?.let { listener(it, item) }
    }
}
