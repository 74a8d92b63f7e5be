/*
 * Stars one message in a chat by sending both raw ids through the message API client.
 */
package app.rx.starredmap

import app.api.gateway.MessageApiGateway
import app.chat.api.request.PutStarRequest
import app.chat.model.event.ChatId
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId

/********************************
 * starを付けるserviceを保持するclass
 ********************************/
class PutStarHolder(private val putStarService: MessageApiGateway) {
    /**
     * subscribeOn puts the request on the io scheduler when the caller subscribes; the return type
     * is whatever the client's putStar returns.
     */
    fun execute(chatId: ChatId, messageId: ChatMessageId) =
        putStarService.communicationApiClient.putStar(PutStarRequest(messageId.rawValue, chatId.rawValue))
            .subscribeOn(Schedulers.io())
}
