/*
 * Gson model naming a curriculum category, a curriculum and its lesson ids, with an optional
 * sequence id range given as strings.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Both range bounds default to null, so Kotlin callers may leave them out.
 */
data class StudyProgressCurriculumJsonModelJson(
    @SerializedName("curriculumCategoryId")
    val curriculumCategoryId: String?,

    @SerializedName("curriculumId")
    val curriculumId: String?,

    @SerializedName("lessonIds")
    val lessonIds: List<String>,

    @SerializedName("lessonSequenceIdFrom")
    val lessonSequenceIdFrom: String? = null,

    @SerializedName("lessonSequenceIdTo")
    val lessonSequenceIdTo: String? = null,
)
