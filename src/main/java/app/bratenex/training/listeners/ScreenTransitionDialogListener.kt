/*
 * Any button of the dialog triggers the presenter's screen transition, and the presenter's view is
 * read when clicked, not when this object is built.
 */
package app.bratenex.training.listeners

import android.content.DialogInterface

class ScreenTransitionDialogListener(val presenter: BrateNexPresenter) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.transitionTo(presenter.view)
    }
}
