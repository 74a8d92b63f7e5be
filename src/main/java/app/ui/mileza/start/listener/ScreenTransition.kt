/*
 * Navigation that the training start presenter drives from a TrainingView: show a result, start a
 * session with a retry flag, finish training, or show the tutorial.
 */
package app.ui.mileza.start.listener

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.session.TrainingSessionId

interface ScreenTransition {
    fun showResult(view: TrainingView, trainingIdentifier: TrainingIdentifier)
    fun startSession(view: TrainingView, sessionId: TrainingSessionId, isRetry: Boolean)
    fun finishTraining(view: TrainingView)
    fun showTutorial(view: TrainingView)
}
