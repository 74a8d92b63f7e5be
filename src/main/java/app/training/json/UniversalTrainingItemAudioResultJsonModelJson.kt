/*
 * Holds one universal training item's audio result. Every field is nullable with no default, so
 * each must be passed, even as null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemAudioResultJson(
    @SerializedName("universalTrainingItemId")
    val universalTrainingItemId: String?,
    @SerializedName("isReview")
    val isReview: Boolean?,
    @SerializedName("isCorrect")
    val isCorrect: Boolean?,
    @SerializedName("elapsedTime")
    val elapsedTime: Double?,
    @SerializedName("answerTime")
    val answerTime: Double?
)
