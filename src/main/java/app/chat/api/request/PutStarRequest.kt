/*
 * Gson body for the star request, naming the message and its channel.
 */
package app.chat.api.request

import com.google.gson.annotations.SerializedName

data class PutStarRequest(
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("channelId")
    val channelId: String
)
