/*
 * Dialog click callback that ignores the dialog and pressed button, ends the view's transition,
 * then reshows recording.
 */
package app.readaloud.listeners

import android.content.DialogInterface

class DismissDialogHandler(private val owner: MileZaPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Returns to the recording screen
        owner.view.onTransitionFinished()
        owner.screenTransition.showRecording(owner.view)
    }
}
