/*
 * Navigation and dialog actions for the premium withdrawal screen; showWithdrawOption also
 * receives an AnalyticsTracker.
 */
package app.withdraw.premium

import app.analytics2.AnalyticsTracker

interface WithdrawPremiumNavigator {

    fun navigateToPurchase(event: WithdrawPremiumEvent)

    fun navigateToBilling(event: WithdrawPremiumEvent)

    fun showWithdrawDialog(event: WithdrawPremiumEvent)

    fun showWithdrawOption(event: WithdrawPremiumEvent, tracker: AnalyticsTracker)
}
