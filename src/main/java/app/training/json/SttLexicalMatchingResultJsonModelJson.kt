/*
 * Describes one frame's result as JSON fields: a pass flag, an optional score, timing values,
 * review and manner-mode flags, and its list of Stt results.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Only score is nullable. Every other field is non-null with no default, so whoever builds one
 * must supply them all.
 */
data class SttLexicalMatchingResultJsonModelJson(
    @SerializedName("frameId")
    val frameId: String,
    @SerializedName("isPass")
    val isPass: Boolean,
    @SerializedName("score")
    val score: SttScore?,
    @SerializedName("answerTime")
    val answerTime: Double,
    @SerializedName("frameType")
    val frameType: Int,
    @SerializedName("elapsedTime")
    val elapsedTime: Double,
    @SerializedName("isReview")
    val isReview: Boolean,
    @SerializedName("isMannerMode")
    val isMannerMode: Boolean,
    @SerializedName("sttResults")
    val sttResults: List<SttResultJson>,
    @SerializedName("sttType")
    val sttType: String
)
