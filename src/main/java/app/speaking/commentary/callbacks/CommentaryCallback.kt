/*
 * Contract for the commentary screen's navigation: starting a question, dismissing, and showing
 * feedback. Each operation takes a CommentaryDialogCallback, which supplies the activity context
 * that the implementation needs to navigate.
 */
package app.speaking.commentary.callbacks

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import app.lesson.question.QuestionId

interface CommentaryCallback {
    /**
     * The session id, item descriptor and isInitial flag are passed through unchanged from the
     * caller.
     */
    fun startQuestion(
        navigator: CommentaryDialogCallback,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<QuestionId>,
        isInitial: Boolean
    )

    fun dismiss(navigator: CommentaryDialogCallback)

    /**
     * Only the Normal variant of TrainingDescriptorV2 is accepted here.
     */
    fun showFeedback(
        navigator: CommentaryDialogCallback,
        training: TrainingDescriptorV2.Normal,
        viewModel: TrainingFeedbackViewModel
    )
}
