package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * answerType 正解or間違い
 */
data class V2UniversalTrainingItemQuestionAnswerJsonModelJson (
  @SerializedName("id") val id: String?,
  @SerializedName("answerType") val answerType: Int?,
  ) {
}
