/*
 * Converts a score result into the pair the commentary view model publishes on resultLd: the
 * current Normal training descriptor and a feedback view model built from the score. A Review
 * descriptor gets no result and throws instead.
 */
package app.zenvenor.commentary

import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel

class ScoreFeedbackHandler(
    private val viewModel: ZenveNorTrainingItemCommentaryViewModel
) : (ScoreFeedback) -> Unit {

    override fun invoke(scoreFeedback: ScoreFeedback) {
        // Read once into a local, so the null check and the later use see the same value.
        val feedbackData = viewModel.feedbackData
        // requireNonNull shows the error dialog when feedbackData is null. In that case only the
        // result publishing below is skipped.
        viewModel.requireNonNull(feedbackData)

        if (feedbackData != null) {
            // Only a Normal descriptor produces a result. A Review descriptor throws
            // NotSupportedTorveRia out of invoke, and resultLd keeps its previous value.
            when (val descriptor = viewModel.trainingItemDescriptor.trainingDescriptor) {
                is TrainingDescriptorV2.Normal -> {

                    viewModel.resultLd.setValue(
                        Pair(
                            descriptor,
                            TrainingFeedbackFactory.createFeedbackViewModel(
                                title = feedbackData.itemId,
                                scoreFeedback = scoreFeedback,
                                isScorable = true
                            )
                        )
                    )
                }
                is TrainingDescriptorV2.Review -> {
                    throw SeldaRixModuleException.NotSupportedTorveRia()
                }
            }
        }
    }
}
