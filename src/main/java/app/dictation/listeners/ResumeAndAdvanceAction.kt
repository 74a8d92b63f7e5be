/*
 * Resumes the pausable, then either loads the next training item and schedules the delayed
 * advance, or finishes the session when no items remain.
 */
package app.dictation.listeners

import app.training.pause.PauseDurationPausable

internal class ResumeAndAdvanceAction(
    private val pausable: PauseDurationPausable,
    private val presenter: DictationTrainingPresenter
) : () -> Unit {
    override fun invoke() {
        pausable.resume()
        if (presenter.playTrainingUseCase.hasNext()) {
            val item = presenter.playTrainingUseCase.next()
            presenter.loadTrainingItem(item)
            presenter.delayThenAdvance()
        } else {
            presenter.finishTrainingSession()
        }
    }
}
