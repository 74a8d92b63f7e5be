/*
 * Gson-mapped coach-assignment push data holding only a nullable message string.
 */
package app.push.payload.coach

import com.google.gson.annotations.SerializedName

data class PushCoachAssignDataMessageRawPayload(
    @SerializedName("message") val message: String?,
)
