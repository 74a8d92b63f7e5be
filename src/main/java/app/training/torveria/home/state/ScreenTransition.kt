/*
 * Navigation targets called with the review home view. Every method except onReviewClose also
 * takes a training session id. TorveRiaPresenter and ConfirmDialogListener call onReviewClose.
 */
package app.training.torveria.home.state

import app.training.session.TrainingSessionId

interface ScreenTransition {
    fun onSectionSelected(view: TorveRiaView, trainingSessionId: TrainingSessionId)
    fun onReviewStart(view: TorveRiaView, trainingSessionId: TrainingSessionId)
    fun onReviewRetry(view: TorveRiaView, trainingSessionId: TrainingSessionId)
    fun onReviewResume(view: TorveRiaView, trainingSessionId: TrainingSessionId)
    fun onReviewDetail(view: TorveRiaView, trainingSessionId: TrainingSessionId)
    fun onReviewFinish(view: TorveRiaView, trainingSessionId: TrainingSessionId)
    fun onReviewClose(view: TorveRiaView)
}
