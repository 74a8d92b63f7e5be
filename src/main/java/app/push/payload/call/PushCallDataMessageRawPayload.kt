/*
 * Gson-mapped call push data in which the JSON keys accessTokenFcm and accountId fill the
 * properties accessToken and coachId; all four values are nullable.
 */
package app.push.payload.call

import com.google.gson.annotations.SerializedName

data class PushCallDataMessageRawPayload(
    @SerializedName("message") val message: String?,
    @SerializedName("twilioCallEventType") val twilioCallEventType: Int?,
    @SerializedName("accessTokenFcm") val accessToken: String?,
    @SerializedName("accountId") val coachId: String?,
)
