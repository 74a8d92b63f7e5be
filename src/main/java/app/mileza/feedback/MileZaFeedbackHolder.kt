package app.mileza.feedback

import app.training.listening.session.ListeningTrainingSessionFactory
import app.training.session.result2.SessionResultLoader

/**
 * Plain holder pairing a SessionResultLoader with a ListeningTrainingSessionFactory; no behavior
 * of its own.
 */
internal class MileZaFeedbackHolder(
    val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackMileZaNormalTrainingService: ListeningTrainingSessionFactory,
)
