/*
 * Builds score feedback for a normal training session. It loads the session's result, then passes
 * it to a NormalTrainingSessionMapper made from this collector and the descriptor, and returns the
 * Single that the mapper produces.
 */
package app.training.review.mapping2

import app.course.lesson.item.feedback.SessionFeedbackUseCase
import app.study.feedback.ScoreFeedback
import study.response.source.ResponseTrainingSource
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class SessionFeedbackCollector(
  private val collectSessionV2FeedbackDataService: SessionResultLoader,
  @JvmField val feedbackNormalTrainingService: ResponseTrainingSource,
) : SessionFeedbackUseCase {
  /**
   * Nothing runs until the Single is subscribed. If loading fails, flatMap skips the mapper and
   * the error passes through.
   */
  override fun feedback(sessionId: TrainingSessionId, trainingDescriptorV2: TrainingDescriptorV2.Normal): Single<ScoreFeedback> =
    collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
      .flatMap(NormalTrainingSessionMapper(this, trainingDescriptorV2))
}
