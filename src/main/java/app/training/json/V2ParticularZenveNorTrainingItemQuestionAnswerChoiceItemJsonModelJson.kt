/*
 * Holds one answer choice with sentenceEn and sentenceJa texts, an id and an isCorrect flag, all
 * null by default.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemQuestionAnswerChoiceItemJsonModelJson(
    @SerializedName("sentenceEn")
    var sentenceEn: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("sentenceJa")
    var sentenceJa: String? = null,
    @SerializedName("isCorrect")
    var isCorrect: Boolean? = null
)
