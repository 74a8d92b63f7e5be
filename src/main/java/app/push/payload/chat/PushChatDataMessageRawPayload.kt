/*
 * Gson-mapped chat push data holding the message text and external channel sid, both nullable.
 */
package app.push.payload.chat

import com.google.gson.annotations.SerializedName

data class PushChatDataMessageRawPayload(
    @SerializedName("message") val message: String?,
    @SerializedName("externalTwilioChannelSid") val externalTwilioChannelSid: String?,
)
