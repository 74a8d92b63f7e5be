/*
 * Holds the nullable pushEventType integer that Gson reads from a push data message.
 */
package app.push.payload

import com.google.gson.annotations.SerializedName

data class PushDataMessageCommonRawPayload(
    @SerializedName("pushEventType") val pushEventType: Int?
)
