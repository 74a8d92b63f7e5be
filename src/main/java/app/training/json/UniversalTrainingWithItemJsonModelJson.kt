package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * trainingType arrives as a raw Int; items is a wrapper object, not a list.
 */
data class UniversalTrainingWithItemJsonModelJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("summary")
    val summary: TrainingSummary?,
    @SerializedName("confirmationDialog")
    val confirmationDialog: TrainingConfirmationDialog?,
    @SerializedName("trainingType")
    val trainingType: Int?,
    @SerializedName("items")
    val items: UniversalTrainingItemSeqResponseJson?,
)
