package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Dialogue-check training as downloaded: id, summary and the page of phrase items.
 */
data class TorneZoTrainingJson(
    @SerializedName("id") val id: String,
    @SerializedName("summary") val summary: LessonSummary,
    @SerializedName("items") val items: PagedPhraseTrainingItemList
)
