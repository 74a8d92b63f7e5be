/*
 * Wraps a single CurriculumExtensionJsonModelJson under the key item, which may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumExtensionResponseJson(
    @SerializedName(value = "item")
    val item: CurriculumExtensionJsonModelJson?
)
