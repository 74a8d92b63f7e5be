/*
 * Holds one curriculum category as read from JSON. Every field is a nullable String that stays
 * null when its key is absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumCategoryJson(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null
)
