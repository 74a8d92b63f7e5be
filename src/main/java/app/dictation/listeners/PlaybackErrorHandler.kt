/*
 * Error handler for the item-loading pipeline in loadTrainingItem. A FailedPrepareMediaPlayer
 * error shows a fixed media-player message dialog, and any other error shows a confirm dialog
 * built from the error. It branches the same way as MediaPlayerErrorHandler, with positional
 * instead of named arguments.
 */
package app.dictation.listeners

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.studysapurienglish.everyday.R
import unnamed.TrainingScreenDialogClick

class PlaybackErrorHandler(
    private val presenter: DictationTrainingPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (error) {
            is SeldaRixModuleException.FailedPrepareMediaPlayer -> {
                presenter.errorHandler.showMessageDialog(
                    presenter.view.requireActivity(),
                    R.string.error__media_player_invalid,
                    TrainingScreenDialogClick(0, presenter),
                )
            }

            else -> {
                presenter.errorHandler.showConfirmDialog(
                    presenter.view.requireActivity(),
                    error,
                    TrainingScreenDialogClick(1, presenter),
                )
            }
        }
    }
}
