/*
 * Wraps a NotificationDispatcher so it can be handed on as notificationRepository.
 */
package t.a.a.a.notification.injection

import t.a.a.a.notification.model.NotificationDispatcher

class NotificationRepositoryHolder(val notificationRepository: NotificationDispatcher)
