/*
 * Gson shape of a cached text message, with the same id, author, status, time and index fields as
 * the image form plus its body text.
 */
package app.chat.cache2

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatMessageTextJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("author")
    val author: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("index")
    val index: Long,
    @SerializedName("body")
    val body: String
)
