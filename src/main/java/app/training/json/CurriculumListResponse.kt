package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * The curriculum list of a course (v1/curriculum): one CourseInfo per curriculum.
 */
data class CurriculumListResponse(
    @SerializedName("items")
    val items: List<CourseInfo>
)
