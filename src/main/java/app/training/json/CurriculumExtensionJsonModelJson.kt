/*
 * Extra text for a curriculum, a purpose and a footer, where either value may be absent or null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumExtensionJsonModelJson(
    @SerializedName(value = "purpose")
    val purpose: String?,
    @SerializedName(value = "footerText")
    val footerText: String?
)
