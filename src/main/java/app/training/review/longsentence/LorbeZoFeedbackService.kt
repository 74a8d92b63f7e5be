package app.training.review.longsentence

import app.mileza.review.normal.NormalReviewSessionSource
import app.study.feedback.ScoreFeedback
import app.learning.mobile.core.data.study.record.model.torveria.loader.longsentence.result.TorveRiaResultLoader
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Builds long-sentence blank review feedback for one session from two loaders.
 */
class LorbeZoFeedbackService(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackLorbeZoTorveRiaService: TorveRiaResultLoader,
) : NormalReviewSessionSource {
    /**
     * The session result is loaded by id first; ReviewSessionMapper then receives this
     * service and the review descriptor.
     */
    override fun loadReviewSession(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<ScoreFeedback> {
        // flat-maps the collected session result into the review training feedback
        return collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap { ReviewSessionMapper(this, trainingDescriptor).apply(it) as Single<ScoreFeedback> }
    }
}
