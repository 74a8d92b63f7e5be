/*
 * Holds a text-blank answer for one universal training item: item id, review flag, per-letter
 * results, correctness, elapsed time and answer time.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Every field is private and nullable, so outside code cannot read them, though Gson still reads
 * and writes them by reflection.
 */
data class UniversalTrainingItemTextBlankResultJson(
    @SerializedName("universalTrainingItemId") private val universalTrainingItemId: String?,
    @SerializedName("isReview") private val isReview: Boolean?,
    @SerializedName("letterResults") private val letterResults: UniversalTrainingItemTextBlankLetterResultSeqRequestJson?,
    @SerializedName("isCorrect") private val isCorrect: Boolean?,
    @SerializedName("elapsedTime") private val elapsedTime: Double?,
    @SerializedName("answerTime") private val answerTime: Double?
)
