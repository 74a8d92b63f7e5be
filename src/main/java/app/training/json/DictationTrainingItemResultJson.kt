/*
 * Records one dictation item result: the item id, elapsed and answer times as Double, whether it
 * was correct or a review, and the per-letter results.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class DictationTrainingItemResultJson(
    @SerializedName("dictationTrainingItemId")
    val dictationTrainingItemId: String,
    @SerializedName("elapsedTime")
    val elapsedTime: Double,
    @SerializedName("answerTime")
    val answerTime: Double,
    @SerializedName("isCorrect")
    val isCorrect: Boolean,
    @SerializedName("isReview")
    val isReview: Boolean,
    @SerializedName("letterResults")
    val letterResults: DictationAnswers
)
