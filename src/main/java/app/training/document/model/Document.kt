/*
 * Immutable value pairing one dialogue's phrases with its commentary.
 */
package app.training.document.model

import dialogue.check.commentary.Commentary
import dialogue.check.phrase.DialoguePhrase

data class Document(
    val phrases: List<DialoguePhrase>,
    val commentary: Commentary,
)
