/*
 * Stores the received bitmap in blurredBitmap first and only then emits the dismiss event, so the
 * bitmap is already set when dismissal is signalled.
 */
package app.training.pause

import android.graphics.Bitmap
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialogViewModel

class UpdateBitmapAndClose(private val viewModel: PauseDialogViewModel) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        viewModel.blurredBitmap.value = bitmap
        viewModel.dismissEvent.emit()
    }
}
