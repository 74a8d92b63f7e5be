/*
 * Models one read-and-lookup item result: its answers, item id, elapsed time, and review and
 * correctness flags. All of them are nullable, so the JSON may omit any of them.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemReadAndLookupResultJson(
    @SerializedName("answers")
    val answers: UniversalTrainingItemQuestionResultSeqRequestJson?,
    @SerializedName("universalTrainingItemId")
    val universalTrainingItemId: String?,
    @SerializedName("elapsedTime")
    val elapsedTime: Double?,
    @SerializedName("isReview")
    val isReview: Boolean?,
    @SerializedName("isCorrect")
    val isCorrect: Boolean?,
)
