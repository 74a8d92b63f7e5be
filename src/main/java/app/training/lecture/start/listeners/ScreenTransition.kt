/*
 * Navigation contract for the start handlers: SessionIdHandler calls startTraining with the new
 * session and first item, and the error handlers call moveToResult.
 */
package app.training.lecture.start.listeners

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lecture.item.LectureItemId

interface ScreenTransition {
fun startTraining(v : SeldaRixView, id: TrainingSessionId, item: TrainingItemDescriptor<LectureItemId>)
    fun moveToResult(v: SeldaRixView)

}
