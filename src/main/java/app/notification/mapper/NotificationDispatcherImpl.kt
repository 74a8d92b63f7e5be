package app.notification.mapper

import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import io.reactivex.rxjava3.core.Single
import t.a.a.a.notification.model.ClientType
import t.a.a.a.notification.model.NotificationUnread
import t.a.a.a.notification.api.NotificationApi
import t.a.a.a.notification.model.NotificationDispatcher

/**
 * Declares no members and only holds the API client and flavor provider.
 */
internal class NotificationDispatcherImpl(
    val notificationApiClient: NotificationApi,
    val appFlavorProvider: ModelProvider
) : NotificationDispatcher {
    fun getNotificationUnread(): Single<NotificationUnread> {
        val clientType = when (appFlavorProvider.get()) {
            AppFlavor.TOEIC -> ClientType.Toeic
            AppFlavor.FourSkills -> ClientType.FourSkills
            AppFlavor.Everyday -> ClientType.Everyday
            AppFlavor.Biz -> ClientType.Biz
            AppFlavor.Student -> ClientType.Student
        }
        return notificationApiClient.getUnreadNotifications(clientType.clientTypeRawId, 2)
            .map { UnreadCountMapper.INSTANCE.apply(it) as NotificationUnread }
    }
}
