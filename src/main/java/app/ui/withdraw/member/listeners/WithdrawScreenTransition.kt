/*
 * Navigation targets of the withdraw flow, each taking the view to act from.
 */
package app.ui.withdraw.member.listeners

interface WithdrawScreenTransition {
  fun showWithdrawConfirm(view: WithdrawView)
  fun showWithdrawError(view: WithdrawView)
  fun showWithdrawComplete(view: WithdrawView)
}
