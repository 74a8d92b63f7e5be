package app.mileza.review.sessions

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ReviewSessionSource {
    /**
     * Same shape as NormalReviewSessionSource: a TrainingSessionId plus a Review descriptor.
     */
    fun loadReviewSession(sessionId: TrainingSessionId, training: TrainingDescriptorV2.Review): Single<ScoreFeedback>
}
