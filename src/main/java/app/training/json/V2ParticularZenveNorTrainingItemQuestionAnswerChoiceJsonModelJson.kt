/*
 * Gson model of a question with answer choices: its id, answer type code, En and Ja sentences,
 * commentary text and a nested choices wrapper. All fields are nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemQuestionAnswerChoiceJsonModelJson(
    @SerializedName("choices")
    var choices: V2ParticularZenveNorTrainingItemQuestionAnswerChoiceItemSeqResponseJson?,
    @SerializedName("commentary")
    var commentary: String?,
    @SerializedName("sentenceEn")
    var sentenceEn: String?,
    @SerializedName("answerType")
    var answerType: Int?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("sentenceJa")
    var sentenceJa: String?,
)
