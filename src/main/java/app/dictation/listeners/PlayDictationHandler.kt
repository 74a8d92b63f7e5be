/*
 * Runs when the training session is ready. It stores the session on the presenter, shows its
 * primary and secondary text, loads its item, then schedules playback. The session is stored first
 * because the later steps read presenter.playTrainingUseCase.
 */
package app.dictation.listeners

import app.training.letter.dependencies.LetterTraining

class PlayDictationHandler(
    private val presenter: DictationTrainingPresenter,
) : (LetterTraining) -> Unit {
    override fun invoke(playDictationTrainingUseCase: LetterTraining) {
        presenter.playTrainingUseCase = playDictationTrainingUseCase

        presenter.view.showAnswer(playDictationTrainingUseCase.primaryText)
        presenter.view.showHint(playDictationTrainingUseCase.secondaryText)

        presenter.loadTrainingItem(playDictationTrainingUseCase.item)

        presenter.delayThenAdvance()
    }
}
