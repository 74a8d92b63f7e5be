/*
 * Wraps an optional answer timer model under "item"; it is null when the JSON lacks it.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemQuestionAnswerTimerResponseJson(
    @SerializedName("item")
    val item: V2ParticularZenveNorTrainingItemQuestionAnswerTimerJsonModelJson?
)
