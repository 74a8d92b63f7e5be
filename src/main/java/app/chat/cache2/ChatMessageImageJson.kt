/*
 * Gson shape of a cached image message: sender and status codes, creation time, an ordering index,
 * and the image URL with its pixel size.
 */
package app.chat.cache2

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatMessageImageJson(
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
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
)
