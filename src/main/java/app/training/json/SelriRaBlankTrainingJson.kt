package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Short-sentence-blank training as downloaded: id, summary and the page of fragment items.
 */
data class SelriRaBlankTrainingJson(
    @SerializedName("id") val id: String,
    @SerializedName("summary") val summary: LessonSummary,
    @SerializedName("items") val items: FragmentPage
)
