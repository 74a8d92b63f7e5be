package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Response training as downloaded: id, summary and the page of response items.
 */
data class ResponseTrainingJson(
    @SerializedName("id") val id: String,
    @SerializedName("summary") val summary: LessonSummary,
    @SerializedName("items") val items: SubItemPage
)
