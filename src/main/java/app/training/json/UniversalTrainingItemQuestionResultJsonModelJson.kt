/*
 * Result for one question, keyed by the question id, with answerTime and elapsedTime as nullable
 * Doubles.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemQuestionResultJsonModelJson(
    @SerializedName(value = "universalTrainingItemQuestionId")
    val universalTrainingItemQuestionId: String?,
    @SerializedName(value = "answerTime")
    val answerTime: Double?,
    @SerializedName(value = "elapsedTime")
    val elapsedTime: Double?
)
