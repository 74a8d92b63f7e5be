/*
 * Two feedback styles; TorneZo stores one of them as feedbackType.
 */
package app.training.dialogue

enum class FeedbackType { Legacy, Composition }
