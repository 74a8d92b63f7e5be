/*
 * Holds the session result loader and the dictation result loader used together for letter
 * feedback.
 */
package app.training.letter.dependencies

import app.training.session.result2.SessionResultLoader
import dictation.training.verified.DictationResultLoader

class LetterDependencies(
    val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackService: DictationResultLoader,
)
