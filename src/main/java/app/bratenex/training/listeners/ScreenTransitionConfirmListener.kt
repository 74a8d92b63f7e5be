/*
 * Dialog button callback that ignores the dialog and button that fired and moves on through the
 * presenter's screenTransition, reading the presenter's view at click time.
 */
package app.bratenex.training.listeners

import android.content.DialogInterface

class ScreenTransitionConfirmListener(val presenter: BrateNexPresenter) :
    (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.transitionTo(presenter.view)
    }
}
