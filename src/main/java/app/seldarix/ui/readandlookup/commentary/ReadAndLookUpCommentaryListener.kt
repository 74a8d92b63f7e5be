/*
 * Callbacks for the commentary screen, each given the event handler: one when the commentary is
 * shown, one to display score feedback, one to display a hint.
 */
package app.seldarix.ui.readandlookup.commentary

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId

interface ReadAndLookUpCommentaryListener {

    fun onCommentaryShown(handler: CommentaryEventHandler)

    /**
     * Only TrainingDescriptorV2.Normal is accepted here, which matches CommentaryScoreHandler
     * building feedback for normal trainings only.
     */
    fun showFeedback(
        handler: CommentaryEventHandler,
        trainingDescriptor: TrainingDescriptorV2.Normal,
        feedbackViewModel: TrainingFeedbackViewModel
    )

    /**
     * Takes the descriptor of the sub-item whose hint is shown.
     */
    fun showHint(
        handler: CommentaryEventHandler,
        subItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>
    )
}
