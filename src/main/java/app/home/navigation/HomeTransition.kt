/*
 * Navigation operations that the home handlers invoke, each given the HomeView to act from.
 * openUrl also takes the analytics tracker along with the target address.
 */
package app.home.navigation

import app.analytics2.AnalyticsTracker

interface HomeTransition {
    fun openHomeScreen(view: HomeView)
    fun showPromotionDialog(view: HomeView)
    fun openDrataVia(view: HomeView)
    fun openHomework(view: HomeView)
    fun openChat(view: HomeView)

    fun showReservationPrompt(view: HomeView)
    fun openUrl(view: HomeView, analyticsTracker: AnalyticsTracker, url: String)
}
