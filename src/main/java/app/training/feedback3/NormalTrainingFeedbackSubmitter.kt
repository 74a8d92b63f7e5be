/*
 * Submits feedback for a normal training session. It first loads the session's results, then
 * passes them with the training descriptor to a step built around the feedback source.
 */
package app.training.feedback3

import app.course.lesson.item.shortblank.FeedbackSubmitter
import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import app.training.session.result2.SessionResultLoader
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import lesson.result.blank.feedback.SelriRaBlankFeedbackSource

class NormalTrainingFeedbackSubmitter(
  private val collectSessionV2FeedbackDataService: SessionResultLoader,
  private val feedbackNormalTrainingService: SelriRaBlankFeedbackSource
) : FeedbackSubmitter {
  override fun submitFeedback(
    sessionId: TrainingSessionId,
    trainingDescriptorV2: TrainingDescriptorV2.Normal
  ): Single<out ScoreFeedback> {
    // The loader is invoked as a function. flatMap runs FeedbackFlatMap only after the load
    // succeeds; a load error skips that step and fails the returned Single.
    return collectSessionV2FeedbackDataService(sessionId)
      .flatMap(
        FeedbackFlatMap(
          feedbackNormalTrainingService,
          trainingDescriptorV2,
        )
      )
  }
}
