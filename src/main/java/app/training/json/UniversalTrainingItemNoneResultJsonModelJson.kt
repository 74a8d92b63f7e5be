/*
 * Gson model of one training item result: whether it was a review and whether it was correct, plus
 * elapsed and answer times. Every field is nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemNoneResultJsonModelJson (
    @SerializedName("universalTrainingItemId")
    val universalTrainingItemId: String?,
    @SerializedName("isReview")
    val isReview: Boolean?,
    @SerializedName("isCorrect")
    val isCorrect: Boolean?,
    @SerializedName("elapsedTime")
    val elapsedTime: Double?,
    @SerializedName("answerTime")
    val answerTime: Double?,
)
