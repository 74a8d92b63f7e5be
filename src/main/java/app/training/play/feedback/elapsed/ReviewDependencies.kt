/*
 * Groups the session result loader with the study record loader for keyphrase review feedback.
 */
package app.training.play.feedback.elapsed

import app.training.session.result2.SessionResultLoader
import keyphrase.training.api.StudyRecordLoader

class ReviewDependencies(
    val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackSpeakingTorveRiaService: StudyRecordLoader,
)
