/*
 * One cached chat message, with an integer messageType and nullable text, image and system-message
 * payloads. Gson reads and writes each part under the given JSON names.
 */
package app.chat.cache3

import app.chat.cache2.ChatMessageImageJson
import app.chat.cache2.ChatMessageTextJson
import com.google.gson.annotations.SerializedName

data class ChatDetailMessageJson(
  @SerializedName("messageType")
  val messageType: Int,
  @SerializedName("chatMessageText")
  val chatMessageText: ChatMessageTextJson?,
  @SerializedName("chatMessageImage")
  val chatMessageImage: ChatMessageImageJson?,
  @SerializedName("chatSystemMessage")
  val chatSystemMessage: ChatSystemMessageJson?
)
