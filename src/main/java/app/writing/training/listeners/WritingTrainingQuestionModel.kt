/*
 * Holds a training title together with its question and hint composition items.
 */
package app.writing.training.listeners

import app.commentary.item.CompositionItem

data class WritingTrainingQuestionModel(
    val trainingTitle: String,
    val questionItems: List<CompositionItem>,
    val hintItems: List<CompositionItem>
)
