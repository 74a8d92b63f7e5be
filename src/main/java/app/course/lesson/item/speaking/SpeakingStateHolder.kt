/*
 * Bundles a session result loader with a fill-blank writing result loader; it has no methods of
 * its own.
 */
package app.course.lesson.item.speaking

import app.training.session.result2.SessionResultLoader
import app.writing.blank.training.result.WritingTextBlankVerifiedResultLoader

class SpeakingStateHolder(val collectSessionV2FeedbackDataService: SessionResultLoader, val feedbackSpeakingTorveRiaService: WritingTextBlankVerifiedResultLoader)
