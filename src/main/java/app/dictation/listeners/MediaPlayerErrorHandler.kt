/*
 * Turns an error into a dialog. A FailedPrepareMediaPlayer error shows a fixed media-player
 * message, and any other error shows a confirm dialog built from the error itself.
 */
package app.dictation.listeners

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.studysapurienglish.everyday.R
import unnamed.TrainingScreenDialogClick

class MediaPlayerErrorHandler(
    private val presenter: DictationTrainingPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (error) {
            is SeldaRixModuleException.FailedPrepareMediaPlayer -> {
                // Each branch passes its own first argument to TrainingScreenDialogClick, together
                // with the presenter, as the click handler.
                presenter.errorHandler.showMessageDialog(
                    activity = presenter.view.requireActivity(),
                    messageResId = R.string.error__media_player_invalid,
                    onClick = TrainingScreenDialogClick(0, presenter),
                )
            }

            else -> {
                presenter.errorHandler.showConfirmDialog(
                    activity = presenter.view.requireActivity(),
                    error = error,
                    onClick = TrainingScreenDialogClick(1, presenter),
                )
            }
        }
    }
}
