/*
 * Immutable data for one question: the title, question and hint items, and optional image paths.
 */
package app.stt.frame

import app.commentary.item.CompositionItem

data class SttFrameQuestion(
    val trainingTitle: String,
    val questionItems: List<CompositionItem>,
    val hintItems: List<CompositionItem>,
    val backgroundImagePath: String?,
    val characterImagePath: String?
)
