/*
 * Immutable question data: a title, hint items, and the question split into the items before the
 * blank, the blank's letters item, and the items after it.
 */
package app.training.writing.textblank

import app.commentary.item.CompositionItem
import app.commentary.item.LetterHolder.LettersItem

data class WritingTextBlankTrainingQuestion(
    val trainingTitle: String,
    val questionItem: QuestionItem,
    val hintItems: List<CompositionItem>
) {

    data class QuestionItem(
        val formerItems: List<CompositionItem>,
        val textBlankItem: LettersItem,
        val laterItems: List<CompositionItem>
    )

}
