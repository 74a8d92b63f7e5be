/*
 * Shown and dismissed callbacks; only the shown callback receives the tracker.
 */
package app.tutorial.view

import app.analytics2.AnalyticsTracker

interface TutorialListener {
    fun onShown(view: UsageFirstGuideView, tracker: AnalyticsTracker)

    fun onDismissed(view: UsageFirstGuideView)
}
