/*
 * Callbacks a commentary screen uses to hand control back to its host: closing the screen, opening
 * an item descriptor, and showing training feedback.
 */
package app.zenvenor.commentary

import app.training.phrase.item.TrainingItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface CommentaryListener {

    fun onCommentaryClosed(
        screen: CommentaryScreen
    )

    fun showItemDescriptor(
        descriptor: TrainingItemDescriptor<TrainingItemId>
    )

    /**
     * The descriptor and view model arguments have the same types as the pair ScoreFeedbackHandler
     * publishes on resultLd, which is only filled for Normal descriptors.
     */
    fun showTrainingFeedback(
        screen: CommentaryScreen,
        descriptor: TrainingDescriptorV2.Normal,
        viewModel: TrainingFeedbackViewModel
    )
}
