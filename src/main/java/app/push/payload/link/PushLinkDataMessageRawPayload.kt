/*
 * Gson-mapped link push data holding a nullable message and a nullable link URL.
 */
package app.push.payload.link

import com.google.gson.annotations.SerializedName

data class PushLinkDataMessageRawPayload(
    @SerializedName("message") val message: String?,
    @SerializedName("linkUrl") val linkUrl: String?,
)
