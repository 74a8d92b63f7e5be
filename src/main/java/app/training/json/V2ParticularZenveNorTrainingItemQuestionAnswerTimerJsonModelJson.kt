/*
 * Timer settings for answering: a nullable Double time limit and a nullable flag that marks
 * whether the timer starts by itself.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemQuestionAnswerTimerJsonModelJson(
    @SerializedName("timeLimit")
    val timeLimit: Double?,
    @SerializedName("isAutoTimerStart")
    val isAutoTimerStart: Boolean?
)
