package app.mileza.review.sessions

import app.study.feedback.ScoreFeedback
import app.training.review.SessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

internal interface ReviewSessionSource {
    /**
     * Same shape as NormalReviewSessionSource: a SessionId plus a Review descriptor.
     */
    fun loadReviewSession(sessionId: SessionId, training: TrainingDescriptorV2.Review): Single<ScoreFeedback>
}
