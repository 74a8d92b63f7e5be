/*
 * Wraps a NotificationDataSource in a private constructor property and declares no methods.
 */
package app.notification.data.mapping

import app.notification.mapper.NotificationDataSource

class ReadAllNotificationByDeliverTypesUseCase(private val readAllNotificationByDeliverTypesService: NotificationDataSource)
