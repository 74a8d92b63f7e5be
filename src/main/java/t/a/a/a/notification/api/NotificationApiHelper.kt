package t.a.a.a.notification.api

/**
 * Module object the component is built with; it has no members.
 */
class NotificationApiHelper
