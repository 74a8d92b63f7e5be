/*
 * Receives a new session id and starts training at the item that TrainingInfoHandler stored in
 * startId; if that has not happened yet, reading startId throws.
 */
package app.training.lecture.start.listeners

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class SessionIdHandler(private val state: SeldaRixState) :
    (TrainingSessionId) -> Unit {
    override fun invoke(sessionId: TrainingSessionId) {
        state.screenTransition.startTraining(
                state.view,
                sessionId,
                TrainingItemDescriptor(state.trainingDescriptor, state.startId))
    }
}
