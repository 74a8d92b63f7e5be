/*
 * Builds a new ChoiceAdapter on each call, using the holder's inflater and sending choice clicks
 * through a ChoiceClickHandler tied to that holder.
 */
package app.skit.quiz.training

import app.skit.quiz.training.choice.ChoiceAdapter
import app.skit.quiz.training.choice.ChoiceViewHolder

class ChoiceAdapterFactory constructor(
        private val holder: QuizSubItemHolder,
        private val listener: (QuizSubItemHolder.Item, ChoiceViewHolder.ChoiceItem) -> Unit
) : () -> ChoiceAdapter {
    override fun invoke(): ChoiceAdapter = ChoiceAdapter(holder.inflater, ChoiceClickHandler(holder, listener))
}
