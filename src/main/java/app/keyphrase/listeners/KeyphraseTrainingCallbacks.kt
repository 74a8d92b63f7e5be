/*
 * Declares the hooks a keyphrase training host implements: showing feedback, advancing to the next
 * item within a session, and reacting to a stop request, each given the screen it acts on.
 */
package app.keyphrase.listeners

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import keyphrase.item.KeyphraseItemId

interface KeyphraseTrainingCallbacks {

    /**
     * Accepts only a Normal descriptor, matching FeedbackResultHandler, which publishes feedback
     * solely for Normal trainings.
     */
    fun showFeedback(
            screen: KeyphraseTrainingScreen,
            trainingDescriptor: TrainingDescriptorV2.Normal,
            viewModel: TrainingFeedbackViewModel
    )

    fun showNextItem(
            screen: KeyphraseTrainingScreen,
            trainingSessionId: TrainingSessionId,
            itemDescriptor: TrainingItemDescriptor<KeyphraseItemId>
    )

    fun onStopRequested(screen: KeyphraseTrainingScreen)
}
