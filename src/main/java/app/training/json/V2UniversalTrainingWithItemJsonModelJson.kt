package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Every part is nullable, so a payload without "items" or "summary" still decodes, leaving those
 * null.
 */
data class V2UniversalTrainingWithItemJsonModelJson(
        @SerializedName("confirmationDialog")
        val confirmationDialog: TrainingConfirmationDialog?,
        @SerializedName("items")
        val items: V2UniversalTrainingItemSeqResponse?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("trainingType")
        val trainingType: Int?,
        @SerializedName("summary")
        val summary: TrainingSummaryJson?
)
