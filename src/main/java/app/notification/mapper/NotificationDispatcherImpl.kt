package app.notification.mapper

import app.flavor.ModelProvider
import t.a.a.a.notification.api.NotificationApi
import t.a.a.a.notification.model.NotificationDispatcher

/**
 * Declares no members and only holds the API client and flavor provider.
 */
class NotificationDispatcherImpl(
    val notificationApiClient: NotificationApi,
    val appFlavorProvider: ModelProvider
) : NotificationDispatcher {
}
