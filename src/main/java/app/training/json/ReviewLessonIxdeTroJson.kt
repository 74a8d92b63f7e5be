package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Spell review lesson: the keys of the other ReviewLesson*TrainingJson classes, with "items" as
 * PagedItems (read by exercise/item/mapper toItems).
 */
data class ReviewLessonIxdeTroJson(
    @SerializedName("id") val id: String,
    @SerializedName("curriculumId") val curriculumId: String,
    @SerializedName("sequenceId") val sequenceId: Long?,
    @SerializedName("draftId") val draftId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("directive") val directive: String,
    @SerializedName("trainingType") val trainingType: Int?,
    @SerializedName("items") val items: PagedItems
)
