/*
 * Dialog button handler that ignores which button was pressed and asks the presenter's screen
 * transition to navigate from its view.
 */
package app.ixdetro.result.ui

import android.content.DialogInterface

internal class DialogClickAction(
    private val presenter: IxdeTroResultPresenter
) : (DialogInterface, Int) -> Unit {
    // Processing on button click at Dialog
    override fun invoke(dialog: DialogInterface, index: Int) {
        with(presenter) {
            // Both presenter properties are lateinit, so they must be assigned before any dialog
            // button is pressed.
            screenTransition.navigate(view)
        }
    }
}
