package app.speaking.session.feedback

import app.training.session.result2.SessionResultLoader
import app.training.speaking.session.SpeakingTrainingSessionFactory

/**
 * Holds the session result loader and the review session factory together, so they can be passed
 * as one dependency.
 */
class SpeakingFeedbackServices(val collectSessionV2FeedbackDataService: SessionResultLoader, val feedbackSpeakingTorveRiaService: SpeakingTrainingSessionFactory)
