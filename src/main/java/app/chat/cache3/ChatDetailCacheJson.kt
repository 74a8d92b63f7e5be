/*
 * Gson form of one chat's cached detail, holding its coach and ordered message list.
 */
package app.chat.cache3

import app.chat.cache2.CoachJson
import com.google.gson.annotations.SerializedName

data class ChatDetailCacheJson(
  @SerializedName("coach")
  val coach: CoachJson,
  @SerializedName("chatMessageList")
  val chatMessageList: List<ChatDetailMessageJson>
)
