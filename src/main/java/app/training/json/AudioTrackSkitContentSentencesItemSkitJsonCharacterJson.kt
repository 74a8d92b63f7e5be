/*
 * Holds one skit character's Japanese name, English name and icon path, all nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SkitCharacter(
    @SerializedName("nameJa")
    val nameJa: String?,
    @SerializedName("nameEn")
    val nameEn: String?,
    @SerializedName("iconPath")
    val iconPath: String?,
)
