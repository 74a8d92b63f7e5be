/*
 * Maps a training with its items: an id, an integer trainingType, and nested confirmation dialog,
 * outro, item sequence and summary objects, each null when missing from JSON.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class TrainingWithItemJsonModelV2ParticularZenveNorTrainingItemJsonModelJson(
    @SerializedName("confirmationDialog")
    var confirmationDialog: TrainingConfirmationDialogJsonModelJson? = null,
    @SerializedName("outro")
    var outro: OutroJson? = null,
    @SerializedName("items")
    var items: SeqResponseV2ParticularZenveNorTrainingItemJsonModelJson? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("trainingType")
    var trainingType: Int? = null,
    @SerializedName("summary")
    var summary: TrainingSummaryJsonModelJson? = null
)
