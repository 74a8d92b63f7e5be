/*
 * Pairs a memo's validity result with whether speaking is in progress.
 */
package app.speaking.listeners

import app.speaking.session.feedback.item.MemoValidity

data class SpeakingTrainingValidateMemoModel(
    val validateResult: MemoValidity,
    val isSpeaking: Boolean
)
