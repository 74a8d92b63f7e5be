/*
 * Host callbacks for requested actions and for item clicks that carry a tracker and a label.
 */
package app.premium

import app.analytics2.AnalyticsTracker

interface PremiumEntranceListener {
    fun onActionRequested(action: PremiumEntranceAction)

    fun onItemClicked(tracker: AnalyticsTracker, action: PremiumEntranceAction, label: String)
}
