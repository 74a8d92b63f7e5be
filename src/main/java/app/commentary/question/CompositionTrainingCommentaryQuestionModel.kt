/*
 * Holds a training title with its question and hint composition items.
 */
package app.commentary.question

import app.commentary.item.CompositionItem

data class CompositionTrainingCommentaryQuestionModel(
    val trainingTitle: String,
    val questionItems: List<CompositionItem>,
    val hintItems: List<CompositionItem>,
)
