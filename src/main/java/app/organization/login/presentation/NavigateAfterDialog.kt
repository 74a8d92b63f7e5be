/*
 * A dialog button listener that ignores which dialog and button fired and moves to the next
 * screen.
 */
package app.organization.login.presentation

import android.content.DialogInterface

class NavigateAfterDialog(
    private val presenter: OrganizationLoginPresenter
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateToNextScreen(presenter.view)
    }
}
