package app.notification.mapper

import app.flavor.ModelProvider
import t.a.a.a.notification.api.NotificationApi

/**
 * Holds the API client and flavor provider and has no methods of its own.
 */
class NotificationDataSource(val apiClient: NotificationApi,
                             val appFlavorProvider: ModelProvider)
