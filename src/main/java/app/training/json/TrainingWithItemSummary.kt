package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Training with its summary and dialogue items, as CompositionMapper reads it.
 */
data class TrainingWithItemSummary(
    @SerializedName("id")
    val id: String?,
    @SerializedName("summary")
    val summary: TrainingSummaryJsonModelJson?,
    @SerializedName("items")
    val items: SeqResponseV2ParticularTorneZoTrainingItemJsonModelJson?,
)
