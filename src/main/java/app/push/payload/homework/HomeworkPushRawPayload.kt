/*
 * Gson-mapped homework push data holding only a nullable message string.
 */
package app.push.payload.homework

import com.google.gson.annotations.SerializedName

data class HomeworkPushRawPayload(
    @SerializedName("message") val message: String?,
)
