/*
 * Gson form of a system message, with a string id, integer author and status codes, a creation
 * Date and a Long index.
 */
package app.chat.cache3

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatSystemMessageJson(
  @SerializedName("id")
  val id: String,
  @SerializedName("author")
  val author: Int,
  @SerializedName("status")
  val status: Int,
  @SerializedName("createdAt")
  val createdAt: Date,
  @SerializedName("index")
  val index: Long
)
