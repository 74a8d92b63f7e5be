/*
 * Response that wraps one answer-choice model under the key item, which may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemQuestionAnswerChoiceResponseJson(
    @SerializedName(value = "item")
    val item: V2ParticularZenveNorTrainingItemQuestionAnswerChoiceJsonModelJson?
)
