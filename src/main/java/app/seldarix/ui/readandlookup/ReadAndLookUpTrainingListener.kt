/*
 * Lifecycle callbacks for the training, each given the event handler: one for start, one for a
 * change of the current sub-item, one for finish.
 */
package app.seldarix.ui.readandlookup

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.subItem.TrainingSubItemDescriptor
import lesson.guide.question.QuestionId
import lesson.guide.question.part.QuestionPartId

interface ReadAndLookUpTrainingListener {

    fun onTrainingStarted(handler: ReadAndLookUpTrainingEventHandler)

    /**
     * Receives the descriptor of the sub-item that has become current.
     */
    fun onItemChanged(
        handler: ReadAndLookUpTrainingEventHandler,
        subItemDescriptor: TrainingSubItemDescriptor<QuestionId, QuestionPartId>
    )

    fun onTrainingFinished(handler: ReadAndLookUpTrainingEventHandler)
}
