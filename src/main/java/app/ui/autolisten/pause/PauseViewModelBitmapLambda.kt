/*
 * Posts the received bitmap to the pause view model's blurred bitmap LiveData, then emits its
 * resume event.
 */
package app.ui.autolisten.pause

import android.graphics.Bitmap
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialogViewModel

class PauseViewModelBitmapLambda(private val viewModel: NormeMexPauseDialogViewModel) :
    (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        viewModel.blurredBitmap.postValue(bitmap)
        viewModel.resumeEvent.emit()
    }

}
