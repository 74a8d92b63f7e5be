/*
 * Gson model of a review lesson with its curriculum id, draft id, name, description, directive and
 * a PagedSentenceTrainingItemList of items.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * sequenceId and trainingType are nullable, so callers must handle their absence.
 */
data class ReviewLessonLorbeZoTrainingJson(
    @SerializedName("id")
    val id: String,
    @SerializedName("curriculumId")
    val curriculumId: String,
    @SerializedName("sequenceId")
    val sequenceId: Long?,
    @SerializedName("draftId")
    val draftId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,

    @SerializedName("directive")
    val directive: String,
    @SerializedName("trainingType")
    val trainingType: Int?,
    @SerializedName("items")
    val items: PagedSentenceTrainingItemList
)
