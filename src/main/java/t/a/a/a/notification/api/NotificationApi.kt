/*
 * Retrofit declarations of the notification endpoints, each returning an RxJava 3 Single or
 * Completable that performs the request when subscribed. Most calls pass clientType and
 * platformType as query parameters, while the global notification calls name a single notification
 * by its id.
 */
package t.a.a.a.notification.api

import app.notification.response.NoteResponseJson
import app.training.json.EventDetailWrapper
import app.training.json.NotificationAllRequest
import app.training.json.NotificationList
import app.training.json.NotificationStatus
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationApi {
    @GET("v1/notification/unread")
    fun getUnreadNotifications(
        @Query("clientType") clientType: Int,
        @Query("platformType") platformType: Int
    ): Single<NotificationStatus>

    @GET("v1/notification")
    fun getNotifications(
        @Query("clientType") clientType: Int,
        @Query("platformType") platformType: Int
    ): Single<NotificationList>

    @GET("v1/global_notification")
    fun getGlobalNotification(
        @Query("globalNotificationId") globalNotificationId: String,
        @Query("clientType") clientType: Int,
        @Query("platformType") platformType: Int
    ): Single<EventDetailWrapper>

    /**
     * The id goes in the query string even though this is a POST, and the raw ResponseBody is
     * returned unparsed.
     */
    @POST("v1/global_notification/read")
    fun markGlobalNotificationRead(
        @Query("globalNotificationId") globalNotificationId: String
    ): Single<ResponseBody>

    /**
     * Sends the request object as the body and signals only completion or error, with no value.
     */
    @POST("v1/global_notification/all")
    fun postGlobalNotifications(@Body request: NotificationAllRequest): io.reactivex.rxjava3.core.Completable

    @GET("v1/banner_notification")
    fun getBannerNotifications(@Query("clientType") clientType: Int,
                               @Query("platformType") platformType: Int
    ): Single<NoteResponseJson>
}
