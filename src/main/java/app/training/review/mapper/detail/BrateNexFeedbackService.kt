package app.training.review.mapper.detail

import app.mileza.review.progress.ReviewProgressSource
import app.study.feedback.ScoreFeedback
import app.learning.mobile.core.data.study.record.model.torveria.loader.bratenex.result.TorveRiaSentenceResultLoader
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Builds photo-drawing review feedback for one session from two loaders.
 */
class BrateNexFeedbackService(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    val feedbackBrateNexTorveRiaService: TorveRiaSentenceResultLoader,
) : ReviewProgressSource {
    /**
     * The session result is loaded by id first; DetailReviewMapper then receives this
     * service and the review descriptor.
     */
    override fun loadReviewProgress(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<ScoreFeedback> {
        // flat-maps the collected session result into the review training feedback
        return collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap { DetailReviewMapper(this, trainingDescriptor).apply(it) as Single<ScoreFeedback> }
    }
}
