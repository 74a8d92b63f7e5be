/*
 * Gson model pairing a training item id with its note content; both are nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class TrainingNoteJsonItemJson(
    @SerializedName("trainingItemId")
    val trainingItemId: String?,
    @SerializedName("content")
    val content: String?
)
