/*
 * Navigation contract for the dictation screen, covering opening a started session, showing the
 * retry dialog and showing a result, and each call receives the screen view.
 */
package app.seldarix.dictation.screen

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.session.TrainingSessionId

interface DictationScreenTransition {
    fun showTrainingSession(screenView: DictationScreenView, trainingSessionId: TrainingSessionId)
    fun showRetryDialog(screenView: DictationScreenView)
    fun showDictationResult(screenView: DictationScreenView, result: TrainingIdentifier)
}
