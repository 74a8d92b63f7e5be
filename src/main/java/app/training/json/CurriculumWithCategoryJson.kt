/*
 * Gson reads a curriculum record into this; the JSON key id fills curriculumId, and the category
 * and group ids may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CurriculumWithCategoryJson(
    @SerializedName("id") val curriculumId: String,
    @SerializedName("curriculumCategoryId") val curriculumCategoryId: String?,
    @SerializedName("groupId") val groupId: String?,
    @SerializedName("name") val name: String
)
