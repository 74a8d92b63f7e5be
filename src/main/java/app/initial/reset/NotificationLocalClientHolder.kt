/*
 * Holds a NotificationRepositoryHolder in one read-only property for injection.
 */
package app.initial.reset

import t.a.a.a.notification.injection.NotificationRepositoryHolder

class NotificationLocalClientHolder(
    val notificationLocalClient: NotificationRepositoryHolder
)
