/*
 * Contract that yields ScoreFeedback for a review asynchronously, taking both a TrainingSessionId
 * and the Review training descriptor.
 */
package app.mileza.review.normal

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface NormalReviewSessionSource {
    fun loadReviewSession(sessionId: TrainingSessionId, training: TrainingDescriptorV2.Review): Single<ScoreFeedback>
}
