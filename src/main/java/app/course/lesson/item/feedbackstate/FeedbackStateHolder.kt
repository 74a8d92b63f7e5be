package app.course.lesson.item.feedbackstate

import app.training.session.result2.SessionResultLoader
import app.writing.training.loader.WritingVerifiedResultLoader

/**
 * Holds the two loaders as public vals and adds no behaviour of its own.
 */
class FeedbackStateHolder(val collectSessionV2FeedbackDataService: SessionResultLoader, val feedbackSpeakingTorveRiaService: WritingVerifiedResultLoader)
