/*
 * Gson decodes a review lesson's multiple-question training into this, with its items held in a
 * TrainingItemPage.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Only sequenceId and trainingType may be null; curriculumId, sequenceId, draftId and trainingType
 * are private, so outside code reads only id, name, description, directive and items.
 */
data class ReviewLessonMultipleQuestionTrainingJson(
    @SerializedName("id") val id: String,
    @SerializedName("curriculumId") private val curriculumId: String,
    @SerializedName("sequenceId") private val sequenceId: Long?,
    @SerializedName("draftId") private val draftId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("directive") val directive: String,
    @SerializedName("trainingType") private val trainingType: Int?,
    @SerializedName("items") val items: TrainingItemPage
)
