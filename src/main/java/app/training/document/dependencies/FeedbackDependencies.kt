package app.training.document.dependencies

import app.curriculum.lessongroup.lesson.training.TrainingRepository
import app.training.tornezo.verified.TorneZoResultLoader
import app.training.tornezo.verified.TorneZoResultSource
import app.training.session.result2.SessionResultLoader

/**
 * Holds the services the document feedback flow is built with. Property names differ from their
 * types, so go by type.
 */
class FeedbackDependencies(
    val trainingRepository: TrainingRepository,
    val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackCompositionService: TorneZoResultSource,
    val feedbackLegacyService: TorneZoResultLoader,
)
