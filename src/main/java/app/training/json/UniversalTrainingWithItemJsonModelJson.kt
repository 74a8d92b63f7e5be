/*
 * Models one training with its summary, confirmation dialog, integer training type and item list,
 * and every field is nullable. The typealias below is only a second name for this same class.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingWithItemJsonModelJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("summary")
    val summary: TrainingSummaryJsonModelJson?,
    @SerializedName("confirmationDialog")
    val confirmationDialog: TrainingConfirmationDialogJsonModelJson?,
    @SerializedName("trainingType")
    val trainingType: Int?,
    @SerializedName("items")
    val items: UniversalTrainingItemSeqResponseJson?,
)

/** The name the content classes and mappers use for this model. */
typealias UniversalTrainingWithItemJsonModel = UniversalTrainingWithItemJsonModelJson
