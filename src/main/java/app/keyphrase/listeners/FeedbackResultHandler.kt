/*
 * Turns a ScoreFeedback into a feedback view model and publishes it on the keyphrase view model's
 * feedbackLd, paired with the current training descriptor, so observers can display it. Only the
 * Normal branch writes anything.
 */
package app.keyphrase.listeners

import app.course.lesson.item.ItemDescriptor
import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel
import keyphrase.item.KeyphraseItemId

class FeedbackResultHandler(
        private val viewModel: KeyphraseTrainingViewModel,
        private val answerChannel: ItemDescriptor<KeyphraseItemId>
) : (ScoreFeedback) -> Unit {

    /**
     * The descriptor is read from the view model when the feedback arrives, not when the handler
     * is built, so it reflects whichever item is current at that moment.
     */
    override fun invoke(trainingFeedback: ScoreFeedback) {
        val trainingDescriptor = viewModel.trainingItemDescriptor.trainingDescriptor

        // Only Normal trainings are supported. A Review descriptor throws
        // NotSupportedTorveRia and leaves feedbackLd untouched.
        when (trainingDescriptor) {
            is TrainingDescriptorV2.Normal -> {
                // The title comes from the item descriptor passed as answerChannel, not from the
                // view model, and isScorable is always false here.
                viewModel.feedbackLd.value = trainingDescriptor to TrainingFeedbackFactory.createFeedbackViewModel(
                        title = answerChannel.title,
                        scoreFeedback = trainingFeedback,
                        isScorable = false
                )
            }
            is TrainingDescriptorV2.Review -> throw SeldaRixModuleException.NotSupportedTorveRia()
        }
    }

}
