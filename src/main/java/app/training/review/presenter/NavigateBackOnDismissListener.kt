/*
 * Dialog callback that ignores the dialog and button and navigates back; used when the session
 * start fails.
 */
package app.training.review.presenter

import android.content.DialogInterface

internal class NavigateBackOnDismissListener(
    private val presenter: TorveRiaPresenter
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateBack(presenter.view)
    }
}
