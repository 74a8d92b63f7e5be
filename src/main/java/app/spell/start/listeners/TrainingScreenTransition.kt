/*
 * Navigation targets for the training start view: a session, the next screen, or back.
 */
package app.spell.start.listeners

import app.training.session.TrainingSessionId

interface TrainingScreenTransition {
    fun navigateToTrainingSession(view: TrainingView, sessionId: TrainingSessionId)
    fun navigateToNext(view: TrainingView)
    fun navigateBack(view: TrainingView)
}
