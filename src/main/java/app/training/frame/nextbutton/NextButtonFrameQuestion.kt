/*
 * Holds the question data published to stateLd. PlayFrameStartHandler fills it from the card
 * commentary.
 */
package app.training.frame.nextbutton

import app.commentary.item.CompositionItem

data class NextButtonFrameQuestion(
    val trainingTitle: String,
    val questionItems: List<CompositionItem>,
    val backgroundImagePath: String?,
    val characterImagePath: String?
)
