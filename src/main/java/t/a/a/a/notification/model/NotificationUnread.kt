package t.a.a.a.notification.model

/**
 * Holds the unread count together with whether anything new has arrived.
 */
data class NotificationUnread(val unreadCount: Int, val hasNewNotification: Boolean)
