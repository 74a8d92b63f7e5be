/*
 * Runs on the UI thread once an item's view model is ready. It creates a new stopwatch and
 * countdown, wraps them and adds them to the presenter's pausable registry, and attaches a
 * completion listener to the current player. It then fills the view with the progress, the item
 * and the Standby phase. This handler does not start the stopwatch or countdown; stopTimers does
 * that when they are not running.
 */
package app.dictation.listeners

import android.media.MediaPlayer
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.seldarix.dictation.model.DictationTrainingItemViewModel

class ViewReadyHandler(
    private val presenter: DictationTrainingPresenter,
) : (DictationTrainingItemViewModel) -> Unit {
    override fun invoke(viewModel: DictationTrainingItemViewModel) {
        presenter.stopWatch = StopWatchPausable(
            stopWatch = presenter.stopWatchFactory.create()
        ).also { pausableStopWatch ->
            presenter.mediaPlayerManager.add(pausableStopWatch)
        }

        val countdown = presenter.timerFactory.create()
        presenter.pauseDurationRecorder = TimerPausable(
            timer = countdown,
        ).also { pausableTimer ->
            presenter.mediaPlayerManager.add(pausableTimer)
        }
        // The countdown is reset to the item's limit; each tick forwards the remaining
        // milliseconds to the view, and finishing sets the display to 0.
        countdown.reset(presenter.viewModel.limitMills)
        countdown.onTickListener = { millis: Long ->
            presenter.view.startTimer(millis)
        }
        countdown.onFinishListener = {
            presenter.view.startTimer(0L)
        }

        presenter.currentMediaPlayer?.target?.let { mediaPlayer ->
            (mediaPlayer as MediaPlayer).setOnCompletionListener(ResetOnCompletionListener(presenter))
        }

        // position is shown one-based, so the first item is displayed as 1.
        presenter.view.setLetterCount(presenter.playTrainingUseCase.position + 1)
        presenter.view.setProgress(presenter.playTrainingUseCase.size)

        presenter.view.showItem(viewModel)
        presenter.view.setPhase(DictationTrainingFragmentView.ViewPhase.Standby)
        presenter.view.showTrainingState(viewModel.trainingVoiceStateViewModel.currentSpeed)
    }
}
