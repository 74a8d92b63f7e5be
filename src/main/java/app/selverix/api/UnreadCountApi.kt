package app.selverix.api

import app.training.json.UnreadCountJson
import i1.f0.f
import io.reactivex.rxjava3.core.Single

interface UnreadCountApi {

    @f("v1/chat/user/message/unread_count")
    fun fetchUnreadCount(): Single<UnreadCountJson>
}
