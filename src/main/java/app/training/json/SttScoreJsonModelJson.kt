/*
 * Gson model of a score comparing a correct sentence with an utterance sentence. It carries a
 * rate, a grade, a gcsUri string and one diff point list for each sentence.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SttScoreJsonModelJson(
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("correctSentence")
    val correctSentence: String,
    @SerializedName("utteranceSentence")
    val utteranceSentence: String,
    @SerializedName("grade")
    val grade: Int,
    @SerializedName("correctDiffPoints")
    val correctDiffPoints: List<Int>,
    @SerializedName("gcsUri")
    val gcsUri: String,
    @SerializedName("utteranceDiffPoints")
    val utteranceDiffPoints: List<Int>
)

/**
 * Shorter alias for the score model.
 */
typealias SttScore = SttScoreJsonModelJson
