package app.selverix.api

import app.training.json.UnreadCountWrapper as UnreadCountJson
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface UnreadCountApi {

    @GET("v1/chat/user/message/unread_count")
    fun fetchUnreadCount(): Single<UnreadCountJson>
}
