/*
 * Immutable content of one speaking question: its title, memo hint, and the question and hint item
 * lists.
 */
package app.speaking.listeners

import app.commentary.item.CompositionItem

data class SpeakingTrainingQuestion(
    val trainingTitle: String,
    val memoHint: String,
    val questionItems: List<CompositionItem>,
    val hintItems: List<CompositionItem>,
)
