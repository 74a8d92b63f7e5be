/*
 * Carries a response's "items" list. The list itself is null when the key is absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson(
    @SerializedName("items")
    var items: List<MultipleQuestionTrainingItemWithStudyRecord>? = null
)
