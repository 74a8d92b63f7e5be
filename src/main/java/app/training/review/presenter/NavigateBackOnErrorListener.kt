/*
 * Dialog callback that ignores the dialog and button and navigates back; used when the section is
 * not speaking.
 */
package app.training.review.presenter

import android.content.DialogInterface

internal class NavigateBackOnErrorListener(
    private val presenter: TorveRiaPresenter
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateBack(presenter.view)
    }
}
