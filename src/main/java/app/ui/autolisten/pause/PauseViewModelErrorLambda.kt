/*
 * Discards the throwable and still emits the pause view model's resume event, as the bitmap
 * callback does on success.
 */
package app.ui.autolisten.pause

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialogViewModel

class PauseViewModelErrorLambda(private val viewModel: NormeMexPauseDialogViewModel) : (Throwable) -> Unit{
    override fun invoke(throwable: Throwable) {
        viewModel.resumeEvent.emit()
    }

}
