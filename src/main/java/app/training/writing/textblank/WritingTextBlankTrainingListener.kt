/*
 * Callback contract for the writing text-blank screen: one method reports a chosen answer with its
 * session id and fill-blank item descriptor, the other reports that the view finished.
 */
package app.training.writing.textblank

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.exercise.filling.item.FillBlankItemId

interface WritingTextBlankTrainingListener {

    fun onAnswerSelected(
        view: WritingTextBlankTrainingView,
        trainingSessionId: TrainingSessionId,
        trainingItemDescriptor: TrainingItemDescriptor<FillBlankItemId>
    )

    fun onFinished(
        view: WritingTextBlankTrainingView
    )

}
