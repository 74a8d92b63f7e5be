/*
 * Gson shape of one cached chat summary: chat id, coach, unread count, and a message held as
 * either text or image, both fields nullable.
 */
package app.chat.cache2

import com.google.gson.annotations.SerializedName

data class ChatSummariesCacheJson(
    @SerializedName("chatId")
    val chatId: String,
    @SerializedName("coach")
    val coach: CoachJson,
    @SerializedName("unreadCount")
    val unreadCount: Long,
    @SerializedName("chatMessageText")
    val chatMessageText: ChatMessageTextJson?,
    @SerializedName("chatMessageImage")
    val chatMessageImage: ChatMessageImageJson?
)
