/*
 * Produces score feedback for a session. It loads the session result with SessionResultLoader,
 * then flatMaps it through a ResultAssembler given the training descriptor and this use case, so
 * the assembler can reach both public loaders.
 */
package app.seldarix.result

import app.study.feedback.ScoreFeedback
import app.training.play.feedback.provider.SessionFeedbackProvider
import app.training.review.SessionId
import app.training.session.result2.SessionResultLoader
import app.training.simpleitem.api.SimpleTrainingItemRecordLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class SessionFeedbackUseCase(
  val collectSessionV2FeedbackDataService: SessionResultLoader,
  val feedbackNormalTrainingService: SimpleTrainingItemRecordLoader,
) : SessionFeedbackProvider {

  /**
   * Nothing loads until the Single is subscribed, and a failed load passes its error on without
   * ever calling the assembler.
   */
  override fun getFeedback(
    sessionId: SessionId,
    trainingDescriptorV2: TrainingDescriptorV2
  ): Single<ScoreFeedback> {
    return collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
      .flatMap(ResultAssembler(trainingDescriptorV2, this))
  }

}
