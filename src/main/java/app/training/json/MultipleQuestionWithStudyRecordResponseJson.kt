package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Wraps a single MultipleQuestionWithStudyRecordJson under the JSON key item.
 */
data class MultipleQuestionWithStudyRecordResponseJson(
    @SerializedName("item") val item: MultipleQuestionWithStudyRecordJson
)
