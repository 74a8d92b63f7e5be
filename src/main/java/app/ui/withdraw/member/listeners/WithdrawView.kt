/*
 * Screen operations the withdraw flow can call, with activity context supplied through
 * ActivityContextProvider.
 */
package app.ui.withdraw.member.listeners

import app.ui.base2.ActivityContextProvider

interface WithdrawView : ActivityContextProvider {
  fun showWithdrawDialog()
  fun hideWithdrawDialog()
  fun showProgress()
  fun hideProgress()
  fun showLoading()
  fun showNetworkError()
}
