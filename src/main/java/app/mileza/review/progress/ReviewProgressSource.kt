package app.mileza.review.progress

import app.study.feedback.ScoreFeedback
import app.training.review.SessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

internal interface ReviewProgressSource {
    /**
     * Also yields ScoreFeedback from a SessionId and a Review descriptor, like
     * ReviewSessionSource.
     */
    fun loadReviewProgress(sessionId: SessionId, training: TrainingDescriptorV2.Review): Single<ScoreFeedback>
}
