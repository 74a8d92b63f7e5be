/*
 * Callbacks for choosing a notification detail item and for tapping a URL in one.
 */
package app.notification.detail.listener

import app.analytics2.AnalyticsTracker

interface NotificationDetailListener {
    fun onItemSelected(item: NotificationDetailItem)
    fun onUrlSelected(item: NotificationDetailItem, analyticsTracker: AnalyticsTracker, url: String)
}
