package app.notification.mapper

import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import io.reactivex.rxjava3.core.Single
import t.a.a.a.notification.model.ClientType
import t.a.a.a.notification.model.NotificationUnread
import t.a.a.a.notification.api.NotificationApi
import t.a.a.a.notification.model.NotificationDispatcher
import t.a.a.a.notification.model.NotificationId
import t.a.a.a.notification.model.NotificationSummary
import t.a.a.a.notification.model.DeliverType
import app.training.json.NotificationAllRequest
import app.training.json.NotificationAllRequestItemJson
import io.reactivex.rxjava3.core.Completable
import okhttp3.ResponseBody
import t.a.a.a.notification.model.detail.NotificationDetail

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

    /**
     * One global notification with its body parts, for the detail screen.
     */
    fun getNotificationDetail(notificationId: NotificationId): Single<NotificationDetail> {
        return notificationApiClient.getGlobalNotification(notificationId.rawValue, clientType().clientTypeRawId, 2)
            .map(NotificationDetailMapper.INSTANCE)
    }

    /** Every notification of this app's client type, newest state from the server. */
    fun getNotifications(): Single<List<NotificationSummary>> =
        notificationApiClient.getNotifications(clientType().clientTypeRawId, 2)
            .map(NotificationsMapper.INSTANCE)

    /** Marks every notification of the given deliver types read. */
    fun readAllNotifications(deliverTypes: List<DeliverType>): Completable =
        notificationApiClient.postGlobalNotifications(
            NotificationAllRequest(NotificationAllRequestItemJson(deliverTypes.map { it.value }, clientType().clientTypeRawId, 2))
        )

    private fun clientType(): ClientType = when (appFlavorProvider.get()) {
        AppFlavor.TOEIC -> ClientType.Toeic
        AppFlavor.FourSkills -> ClientType.FourSkills
        AppFlavor.Everyday -> ClientType.Everyday
        AppFlavor.Biz -> ClientType.Biz
        AppFlavor.Student -> ClientType.Student
    }

    /** Marks one global notification read. */
    fun readNotification(notificationId: NotificationId): Single<ResponseBody> =
        notificationApiClient.markGlobalNotificationRead(notificationId.rawValue)
}
