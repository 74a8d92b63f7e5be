package app.training.review.mapper.quiz

import app.training.review.session.source.ReviewSessionSource
import app.study.feedback.ScoreFeedback
import app.learning.mobile.core.data.study.record.model.torveria.loader.response.result.TorveRiaSpeakingResultLoader
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Builds response review feedback for one session from two loaders.
 */
class ResponseFeedbackService(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackResponseTorveRiaService: TorveRiaSpeakingResultLoader,
) : ReviewSessionSource {
    /**
     * The session result is loaded by id first; QuizReviewMapper then receives this service
     * and the review descriptor.
     */
    override fun loadReviewSession(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<ScoreFeedback> {
        // flat-maps the collected session result into the review training feedback
        return collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap { QuizReviewMapper(this, trainingDescriptor).apply(it) as Single<ScoreFeedback> }
    }
}
