/*
 * Declares the navigation a review result screen can ask for. Six of the moves take the same three
 * arguments: the view, the training session id and the Review descriptor. finishScreen needs only
 * the view, and showFeedback takes a feedback model in place of the session data. Implementations
 * decide what each destination is; this interface fixes only the arguments each call receives.
 */
package app.review.result

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

interface ReviewResultRouter {

  fun goToReviewStart(
    view: ReviewResultView,
    sessionId: TrainingSessionId,
    descriptor: TrainingDescriptorV2.Review
  )

  fun goToReviewRetry(
    view: ReviewResultView,
    sessionId: TrainingSessionId,
    descriptor: TrainingDescriptorV2.Review
  )

  fun goToLessonSummary(
    view: ReviewResultView,
    sessionId: TrainingSessionId,
    descriptor: TrainingDescriptorV2.Review
  )

  fun goToLessonList(
    view: ReviewResultView,
    sessionId: TrainingSessionId,
    descriptor: TrainingDescriptorV2.Review
  )

  /**
   * ReviewResultDialogAction calls this when any button of its dialog is pressed.
   */
  fun finishScreen(view: ReviewResultView)

  /**
   * The model has the type TorveRiaFeedbackMapper.createFeedback returns.
   */
  fun showFeedback(view: ReviewResultView, viewModel: TorveRiaFeedbackViewModel)

  fun goToStudyRecords(
    view: ReviewResultView,
    sessionId: TrainingSessionId,
    descriptor: TrainingDescriptorV2.Review
  )

  fun goToReviewPattern(
    view: ReviewResultView,
    sessionId: TrainingSessionId,
    descriptor: TrainingDescriptorV2.Review
  )
}
