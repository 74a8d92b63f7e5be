/*
 * Builds ScoreFeedback for a SelriRa blank listening review. The session result is loaded by id,
 * then ListeningReviewMapper turns it into a second Single of ScoreFeedback.
 */
package app.review.selrira

import app.learning.mobile.core.data.study.record.model.torveria.loader.selrira.result.TorveRiaListeningResultLoader
import app.training.review.listening.source.ListeningReviewSource
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import app.study.feedback.ScoreFeedback
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * feedbackTrainingService is a public Java field because the mapper receives this service. The
 * session loader stays private.
 */
class SelriRaBlankFeedbackService constructor(
    private val collectSessionV2FeedbackDataService: SessionResultLoader,
    @JvmField val feedbackTrainingService: TorveRiaListeningResultLoader
) : ListeningReviewSource {

    override fun loadListeningSession(
        sessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Review
    ): Single<ScoreFeedback> {
        // flatMap subscribes to the mapper's Single once the result arrives. A failed load ends
        // with that error and never reaches the mapper.
        return collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap { ListeningReviewMapper(this, trainingDescriptor).apply(it) as Single<ScoreFeedback> }
    }

}
