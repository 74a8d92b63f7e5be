/*
 * Handles a dialog click by showing the withdraw-complete screen for the presenter's view,
 * ignoring which button fired. It needs the presenter's view and screenTransition to be set first.
 */
package app.ui.withdraw.member.listeners

import android.content.DialogInterface

internal class WithdrawConfirmClickHandler(private val presenter: WithdrawPresenter) : (DialogInterface, Int) -> Unit {
  override fun invoke(dialog: DialogInterface, which: Int) = presenter.screenTransition.showWithdrawComplete(presenter.view)
}
