/*
 * Holds weekly and total study times, question and correct counts, and a rate. The rate is read as
 * sent and is not computed here from the two counts.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class TrainingResultJson(
    @SerializedName("weeklyStudyTargetTime")
    val weeklyStudyTargetTime: Double,
    @SerializedName("weeklyStudyElapsedTime")
    val weeklyStudyElapsedTime: Double,
    @SerializedName("totalStudyElapsedTime")
    val totalStudyElapsedTime: Double,
    @SerializedName("questionCount")
    val questionCount: Int,
    @SerializedName("correctCount")
    val correctCount: Int,
    @SerializedName("rate")
    val rate: Double,
)
