/*
 * Holds a training title with the composition items for its question and hint.
 */
package app.keyphrase.listeners

import app.commentary.item.CompositionItem

data class KeyphraseTrainingQuestionModel(
        val trainingTitle: String,
        val questionItems: List<CompositionItem>,
        val hintItems: List<CompositionItem>
)
