/*
 * Turns a coach and its chat messages into the JSON shapes written to the chat detail cache. Each
 * message is classified once as system, text or image. That type picks which one of three payload
 * slots in ChatDetailMessageJson is filled, and the other two stay null. The type's numeric code
 * is stored alongside the payload.
 */
package app.chat.cache.load

import app.chat.cache2.ChatMessageImageJson
import app.chat.cache2.ChatMessageTextJson
import app.chat.cache2.CoachJson
import app.chat.cache3.ChatDetailCacheJson
import app.chat.cache3.ChatDetailMessageJson
import app.chat.cache3.ChatSystemMessageJson
import app.chat.model.event.ChatMessage
import app.chat.model.event.ImageMessage
import app.chat.model.event.MessageStatus
import app.chat.model.event.TextMessage
import app.chat.source.Coach

object ChatDetailCacheConverter {

    @JvmStatic
    fun convertToDetailCache(coach: Coach, chatMessageList: List<ChatMessage>): ChatDetailCacheJson {
        val coachJson = CoachJson(coach.id.rawValue, coach.name, coach.iconType.value, coach.online)
        val chatDetailMessageJsonList = chatMessageList.map { chat ->
            val messageType = when (chat.status) {
                // A system-deleted status wins over the message class: a deleted TextMessage
                // becomes SYSTEM (code 2), its body is dropped, and both the text and image slots
                // stay null.
                MessageStatus.SystemDeleted -> MessageType.SYSTEM
                else -> if (chat is TextMessage) {
                    MessageType.TEXT
                } else {
                    // Any message that is neither system-deleted nor a TextMessage is taken to be
                    // an ImageMessage, so the ImageMessage cast further down throws for any other
                    // subtype.
                    MessageType.IMAGE
                }
            }
            ChatDetailMessageJson(
                messageType.code,
                if (messageType == MessageType.TEXT) {
                    val textChat = chat as TextMessage
                    ChatMessageTextJson(
                        textChat.id.globalUniqueId,
                        textChat.author.value,
                        textChat.status.value,
                        textChat.createdAt,
                        textChat.index,
                        textChat.body
                    )
                } else {
                    null
                },
                if (messageType == MessageType.IMAGE) {
                    val imageChat = chat as ImageMessage
                    ChatMessageImageJson(
                        imageChat.id.globalUniqueId,
                        imageChat.author.value,
                        imageChat.status.value,
                        imageChat.createdAt,
                        imageChat.index,
                        imageChat.url,
                        imageChat.width,
                        imageChat.height
                    )
                } else {
                    null
                },
                if (messageType == MessageType.SYSTEM) {
                    ChatSystemMessageJson(
                        chat.id.globalUniqueId,
                        chat.author.value,
                        chat.status.value,
                        chat.createdAt,
                        chat.index
                    )
                } else {
                    null
                }
            )
        }
        return ChatDetailCacheJson(coachJson, chatDetailMessageJsonList)
    }

    /**
     * The code, not the ordinal, is the number passed as the first argument of each
     * ChatDetailMessageJson.
     */
    enum class MessageType(val code: Int) {
        TEXT(0),
        IMAGE(1),
        SYSTEM(2),
    }
}
