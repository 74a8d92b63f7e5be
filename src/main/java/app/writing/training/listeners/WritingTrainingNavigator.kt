/*
 * Navigation for writing training, with both methods taking a WritingTrainingCallback.
 * showQuestion opens one writing item of a training session, and showResult opens the result.
 */
package app.writing.training.listeners

import app.exercise.writing.item.WritingItemId
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface WritingTrainingNavigator {
    fun showQuestion(callback: WritingTrainingCallback, sessionId: TrainingSessionId, item: TrainingItemDescriptor<WritingItemId>)
    fun showResult(callback: WritingTrainingCallback)
}
