/*
 * Gson model for a retention push data message, with nullable message text and a nullable integer
 * retentionPushEventType read from keys of the same names.
 */
package app.push.retention.payload

import com.google.gson.annotations.SerializedName

data class PushRetentionPayload(
    @SerializedName("message")
    val message: String?,

    @SerializedName("retentionPushEventType")
    val retentionPushEventType: Int?
) {
    override fun toString(): String =
        "PushRetentionDataMessageRawPayload(message=$message, retentionPushEventType=$retentionPushEventType)"
}
