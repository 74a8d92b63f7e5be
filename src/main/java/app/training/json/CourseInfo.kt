package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * One curriculum as the study API sends it; CurriculumConverter turns it into a Curriculum.
 */
data class CourseInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("courseId")
    val courseId: String,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("tags")
    val tags: Tags,
    @SerializedName("isVisible")
    val isVisible: Boolean,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("extension")
    val extension: CurriculumExtensionResponseJson?,
    /** The curriculum's number of lessons (StudyRecordMapper reads the field); null where the answer has none. */
    @SerializedName("lessonCount")
    @JvmField val lessonCount: Int? = null
) {
    data class Tags(@SerializedName("items") val items: List<TagJson>)

    data class TagJson(@SerializedName("name") val name: String)
}
