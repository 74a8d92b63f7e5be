package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Long-sentence-blank training as downloaded: id, summary and the page of sentence items.
 */
data class LorbeZoTrainingJson(
    @SerializedName("id") val id: String,
    @SerializedName("summary") val summary: LessonSummary,
    @SerializedName("items") val items: PagedSentenceTrainingItemList
)
