package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so a no-arg constructor exists. Gson starts from it, and absent
 * keys stay null.
 */
data class TrainingWithItemJsonModelV2ParticularZenveNorTrainingItemJsonModelJson(
    @SerializedName("confirmationDialog")
    var confirmationDialog: ConfirmationDialog? = null,
    @SerializedName("outro")
    var outro: TrainingOutro? = null,
    @SerializedName("items")
    var items: SeqResponseV2ParticularZenveNorTrainingItem? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("trainingType")
    var trainingType: Int? = null,
    @SerializedName("summary")
    var summary: TrainingSummary? = null
)
