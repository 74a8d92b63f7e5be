package app.dictation.listeners

import android.media.MediaPlayer
import app.training.pause.StopWatchPausable
import app.training.pause.TimerPausable
import app.seldarix.dictation.model.DictationTrainingItemViewModel
import app.ui.helpers.ViewHelpers

class ViewReadyHandler(
    private val presenter: DictationTrainingPresenter,
) : (DictationTrainingItemViewModel) -> Unit {
    override fun invoke(viewModel: DictationTrainingItemViewModel) {
        presenter.stopWatch = StopWatchPausable(
            stopWatchSpec = ViewHelpers.newAdapterSpec(presenter.stopWatchFactory)
        ).also { pausableStopWatch ->
            presenter.mediaPlayerManager.add(pausableStopWatch)
        }

        val countdown = ViewHelpers.newLayoutSpec(presenter.timerFactory)
        presenter.pauseDurationRecorder = TimerPausable(
            countdownController = countdown,
        ).also { pausableTimer ->
            presenter.mediaPlayerManager.add(pausableTimer)
        }
        // Reset to the view model's limit in milliseconds. Each tick forwards its millis to the
        // view.
        countdown.reset(presenter.viewModel.limitMills)
        countdown.onTick { millis: Long ->
            presenter.view.startTimer(millis)
        }
        countdown.onFinish {
            // On finish it sends 0, so the timer display ends at zero.
            presenter.view.startTimer(0L)
        }

        // Skipped when there is no player or target. A target that is not a MediaPlayer throws.
        presenter.currentMediaPlayer?.target?.let { mediaPlayer ->
            (mediaPlayer as MediaPlayer).setOnCompletionListener(ResetOnCompletionListener(presenter))
        }

        // Adds one to the index, so index 0 shows 1.
        presenter.view.setLetterCount(presenter.playTrainingUseCase.currentIndex() + 1)
        presenter.view.setProgress(presenter.playTrainingUseCase.progress())

        presenter.view.showItem(viewModel)
        presenter.view.setPhase(DictationTrainingView2.ViewPhase.Standby)
        presenter.view.showTrainingState(viewModel.viewModel.trainingState)
    }
}
