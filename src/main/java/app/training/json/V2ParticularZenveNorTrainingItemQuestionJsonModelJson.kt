/*
 * Models a question by an optional id and an optional answer choice response, both null when the
 * JSON lacks them.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemQuestionJsonModelJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("answer")
    val answer: V2ParticularZenveNorTrainingItemQuestionAnswerChoiceResponseJson?
)
