/*
 * Score callback for the commentary screen. On each score it reads the training descriptor from
 * the view model's item descriptor. For a normal training, it builds a feedback view model from
 * the provider's feedback text and the score, then passes both to onTrainingFeedback. Review
 * trainings are rejected with an exception.
 */
package app.seldarix.ui.readandlookup.commentary

import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.training.session.item.FeedbackTextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel
import kotlin.jvm.internal.Lambda

class CommentaryScoreHandler(
    private val viewModel: ReadAndLookUpTrainingCommentaryViewModel,
    private val feedbackTextProvider: FeedbackTextProvider
) : Lambda<Unit>(1), Function1<ScoreFeedback, Unit> {

    override fun invoke(scoreFeedback: ScoreFeedback) {
        val itemDescriptor = viewModel.itemDescriptor
        val trainingDescriptor = itemDescriptor.trainingDescriptor
        when (trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> {
                val feedbackText = feedbackTextProvider.content.feedbackText
                // The feedback is always built with saveFeedback set to true on this path.
                val feedbackViewModel = TrainingFeedbackFactory.createFeedbackViewModel(
                    feedbackText = feedbackText,
                    scoreFeedback = scoreFeedback,
                    saveFeedback = true
                )
                viewModel.onTrainingFeedback(trainingDescriptor, feedbackViewModel)
            }
            is TrainingDescriptorV2.Review -> {
                // The exception is thrown inside invoke, so it reaches whatever code called this
                // handler with the score.
                throw SeldaRixModuleException.NotSupportedTorveRia()
            }
        }
    }
}
