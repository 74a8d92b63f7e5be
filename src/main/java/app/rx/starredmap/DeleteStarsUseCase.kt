/*
 * Removes the star from each given message, one request after another, as a single Completable.
 */
package app.rx.starredmap

import app.api.gateway.ChatApiGateway
import app.chat.api.request.DeleteStarRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

/********************************
 * 指定したChatMessageのstarを順に削除するclass
 ********************************/
class DeleteStarsUseCase(private val deleteStarService: ChatApiGateway) {

    fun deleteStars(vararg chatMessageIdArray: ChatMessageId): Completable{
        // The requests are only built here; each runs on the io scheduler once the result is
        // subscribed.
        val completables: Array<Completable> = chatMessageIdArray.map { messageId ->
            deleteStarService.communicationApiClient
                    .deleteStar(DeleteStarRequest(messageId.rawValue))
                    .subscribeOn(Schedulers.io())

        }.toTypedArray()
        // concatArray starts each request only after the previous one completes and stops at the
        // first error; no ids gives a Completable that completes at once.
        return Completable.concatArray(*completables)
    }
}
