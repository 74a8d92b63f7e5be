/*
 * Behaves like DialogConfirmHandler: any button closes the presenter's view, so screenTransition
 * must already be set.
 */
package app.counseling

import android.content.DialogInterface

internal class DialogDismissHandler(private val presenter: CounselingPresenter) :
    (DialogInterface, Int) -> Unit {

    override operator fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.closeScreen(presenter.view)
    }
}
