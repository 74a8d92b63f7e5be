/*
 * Gson body for the star removal request, carrying only the message id.
 */
package app.chat.api.request

import com.google.gson.annotations.SerializedName

data class DeleteStarRequest(
    @SerializedName("messageId")
    val messageId: String
)
