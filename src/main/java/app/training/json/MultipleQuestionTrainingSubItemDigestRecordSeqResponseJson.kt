/*
 * Holds a page of digest records and its pager; both are null when the JSON omits them.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class MultipleQuestionTrainingSubItemDigestRecordSeqResponseJson(
    @SerializedName("items")
    val items: List<MultipleQuestionTrainingSubItemDigestRecordJson>?,
    @SerializedName("pager")
    val pager: Pager?,
)
