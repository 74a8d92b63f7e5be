/*
 * Gson model for a channel attribute's coach_id key; the field is null when the key is missing.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

internal data class ChannelAttributeJson(
    @SerializedName("coach_id") val coachId: String?
)
