/*
 * Gson decodes an error response into this; only errors is public, and each Item pairs a numeric
 * code with a message.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class EsErrorResponseJson(
    @SerializedName("requestId") private val requestId: String,
    @SerializedName("errors") val errors: List<Item>
) {
    data class Item(
        @SerializedName("errorCode") val errorCode: Int,
        @SerializedName("message") val message: String
    )
}
