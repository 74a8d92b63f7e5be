/*
 * Gson model of a text answer result for one universal training item, with nullable review and
 * correctness flags and its elapsed and answer times as nullable Double values.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemTextResultJson(
    @SerializedName("universalTrainingItemId")
    val universalTrainingItemId: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("isReview")
    val isReview: Boolean?,
    @SerializedName("isCorrect")
    val isCorrect: Boolean?,
    @SerializedName("elapsedTime")
    val elapsedTime: Double?,
    @SerializedName("answerTime")
    val answerTime: Double?,
)
