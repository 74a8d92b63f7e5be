/*
 * No-argument action that resumes the pause-duration repository first and then starts a feedback
 * load on the given presenter.
 */
package app.training.result.feedback

import app.training.pause.PauseDurationPausable

internal class LoadFeedbackAction(
    private val repository: PauseDurationPausable,
    private val presenter: TrainingFeedbackPresenter
) : () -> Unit {
    override fun invoke() {
        repository.resume()
        TrainingFeedbackPresenter.loadFeedback(presenter)
    }
}
