/*
 * Gson maps a skit character's id, Japanese and English names and icon path; each may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularSkitCharacterJsonModelJson(
    @SerializedName("id") val id: String?,
    @SerializedName("nameJa") val nameJa: String?,
    @SerializedName("nameEn") val nameEn: String?,
    @SerializedName("iconPath") val iconPath: String?
)
