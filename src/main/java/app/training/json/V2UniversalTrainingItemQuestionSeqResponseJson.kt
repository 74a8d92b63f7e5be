/*
 * Wraps a nullable list of questions read from the items key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2UniversalTrainingItemQuestionSeqResponseJson(
    @SerializedName("items")
    val items: List<QuestionJson>?,
)
