/*
 * Dialog callback used by ErrorHandlerAction; it ignores both arguments and only navigates back,
 * with no retry step.
 */
package app.training.review.presenter

import android.content.DialogInterface

internal class NavigateBackOnRetryListener(
    private val presenter: TorveRiaPresenter
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateBack(presenter.view)
    }
}
