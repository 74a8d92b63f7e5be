/*
 * Wraps the list of training items paired with study records, under items.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingItemWithReviewStateSeqResponse(
    @SerializedName("items")
    val items: List<CaldenixTrainingItemWithStudyRecord>,
)
