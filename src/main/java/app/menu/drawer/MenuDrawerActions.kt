/*
 * Click handlers for the menu drawer, each given the view for its activity context. The Tracked
 * variants also receive the analytics tracker, and onProfileClick and onProfileTrackedClick differ
 * only in that argument.
 */
package app.menu.drawer

import app.analytics2.AnalyticsTracker

interface MenuDrawerActions {
    fun onHelpClick(view: MenuDrawerView)

    fun onLogoutTrackedClick(view: MenuDrawerView, tracker: AnalyticsTracker)

    fun onSettingsClick(view: MenuDrawerView)

    fun onBadgeClick(view: MenuDrawerView)

    fun onFriendsClick(view: MenuDrawerView)

    fun onNotificationsClick(view: MenuDrawerView)

    fun onProgressClick(view: MenuDrawerView)

    fun onAccountClick(view: MenuDrawerView)

    fun onLessonsClick(view: MenuDrawerView)

    fun onPremiumClick(view: MenuDrawerView)

    fun onProfileClick(view: MenuDrawerView)

    fun onProfileTrackedClick(view: MenuDrawerView, tracker: AnalyticsTracker)

    fun onTrackedItemClick(view: MenuDrawerView, tracker: AnalyticsTracker)

    fun onRankingClick(view: MenuDrawerView)
}
