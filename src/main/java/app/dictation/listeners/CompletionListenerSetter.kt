/*
 * Attaches a CompletionResetListener for the presenter to the presenter's current media player
 * when one exists; the item view model passed in is ignored.
 */
package app.dictation.listeners

import android.media.MediaPlayer
import app.seldarix.dictation.model.DictationTrainingItemViewModel

class CompletionListenerSetter(
    private val presenter: DictationTrainingPresenter,
) : (DictationTrainingItemViewModel) -> Unit {
    override fun invoke(viewModel: DictationTrainingItemViewModel) {
        presenter.currentMediaPlayer?.target?.let { mediaPlayer ->
            (mediaPlayer as MediaPlayer).setOnCompletionListener(
                CompletionResetListener(presenter)
            )
        }
    }
}
