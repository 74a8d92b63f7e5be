/*
 * Dialog click callback that ignores which button was pressed and returns to the recording screen
 * through the presenter's navigator.
 */
package app.readaloud.listeners

import android.content.DialogInterface

class ScreenReturnDialogAction(val presenter: MileZaPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialogInterface: DialogInterface, which: Int) {
        presenter.screenTransition.showRecording(presenter.view)
    }
}
