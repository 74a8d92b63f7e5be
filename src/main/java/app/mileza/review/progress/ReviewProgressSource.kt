package app.mileza.review.progress

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ReviewProgressSource {
    /**
     * Also yields ScoreFeedback from a TrainingSessionId and a Review descriptor, like
     * ReviewSessionSource.
     */
    fun loadReviewProgress(sessionId: TrainingSessionId, training: TrainingDescriptorV2.Review): Single<ScoreFeedback>
}
