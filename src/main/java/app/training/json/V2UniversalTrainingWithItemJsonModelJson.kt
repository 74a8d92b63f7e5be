/*
 * Training model joining an optional confirmation dialog, the item sequence, id, training type and
 * summary, each of them nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle any field being null, including the nested items and summary.
 */
data class V2UniversalTrainingWithItemJsonModelJson(
        @SerializedName("confirmationDialog")
        val confirmationDialog: TrainingConfirmationDialogJsonModelJson?,
        @SerializedName("items")
        val items: V2UniversalTrainingItemSeqResponseJson?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("trainingType")
        val trainingType: Int?,
        @SerializedName("summary")
        val summary: TrainingSummaryJsonModelJson?
)

/** The name QuestionMapper and QuizTrainingContent use for this model. */
typealias UniversalTrainingWithItem = V2UniversalTrainingWithItemJsonModelJson
