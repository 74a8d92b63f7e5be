/*
 * Describes one sound of a multiple-question training item: normal, fast and slow sound paths and
 * a preread value.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so an absent key decodes as null.
 */
data class MultipleQuestionTrainingItemSoundJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("multipleQuestionTrainingItemId")
    val multipleQuestionTrainingItemId: String?,
    @SerializedName("soundPath")
    val soundPath: String?,
    @SerializedName("soundPathFast")
    val soundPathFast: String?,
    @SerializedName("soundPathSlow")
    val soundPathSlow: String?,
    @SerializedName("preread")
    val preread: Double?
)
