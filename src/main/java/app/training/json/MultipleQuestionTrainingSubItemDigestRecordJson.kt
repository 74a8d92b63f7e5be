/*
 * Pairs a sub-item digest with its AnswerFlags review state, and either part may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class MultipleQuestionTrainingSubItemDigestRecordJson(
    @SerializedName(value = "item")
    val item: MultipleQuestionTrainingSubItemDigestJson?,
    @SerializedName(value = "itemReviewState")
    val itemReviewState: AnswerFlags?
)
