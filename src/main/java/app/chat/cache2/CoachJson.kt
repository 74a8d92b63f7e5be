/*
 * Gson shape of a cached coach, with display name, icon type code and a flag for whether the coach
 * is currently assigned.
 */
package app.chat.cache2

import com.google.gson.annotations.SerializedName

data class CoachJson(
    @SerializedName("coachId")
    val coachId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("iconType")
    val iconType: Int,
    @SerializedName("isCurrentlyAssigned")
    val isCurrentlyAssigned: Boolean
)
