/*
 * Dialog button callback that ignores which button was pressed and closes the review home through
 * screenTransition.onReviewClose with the presenter's view.
 */
package app.training.torveria.home.state

import android.content.DialogInterface

internal class ConfirmDialogListener(
    private val torveRiaPresenter: TorveRiaPresenter,
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        torveRiaPresenter.screenTransition.onReviewClose(torveRiaPresenter.view)
    }
}
