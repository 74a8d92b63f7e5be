/*
 * Callbacks the notification list raises for cast selection, notification selection and item
 * dismissal, each given the originating list item.
 */
package app.notification.list.item

import app.analytics2.AnalyticsTracker
import t.a.a.a.notification.model.NotificationId

interface NotificationItemListener {
  fun onCastSelected(item: NotificationListItem, tracker: AnalyticsTracker, tag: String)
  fun onNotificationSelected(item: NotificationListItem, id: NotificationId)
  fun onItemDismissed(item: NotificationListItem)
}
