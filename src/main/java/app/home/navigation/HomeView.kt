/*
 * Screen contract that the presenter and its handlers drive. Through ActivityContextProvider it
 * gives handlers the activity for dialogs and toasts. selectTab takes an id resource such as
 * R.id.home, and updateBadges receives one BadgeState variant.
 */
package app.home.navigation

import androidx.annotation.IdRes
import app.ui.base2.ActivityContextProvider

interface HomeView : ActivityContextProvider {
    fun selectTab(@IdRes tabId: Int)
    fun showSubscriptionPrompt(view: HomeView)
    fun showMembershipPrompt(view: HomeView)
    fun showEmptyState()
    fun refreshData()
    fun openHome()
    fun updateBadges(badgeState: BadgeState)
    fun hideLoading()
    fun dismissDialog()
    fun refreshContent()
    fun showErrorMessage()
    fun showUnmasteredPrompt(view: HomeView)
    fun showTabSwitchPrompt()
    fun showAlreadyAssigned(view: HomeView)
}
