/*
 * Maps one item with a skit, a question sequence, an answer timer, a directive string and an id.
 * Each field defaults to null when its key is absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemJsonModelJson(
    @SerializedName("skit")
    var skit: V2ParticularSkitResponseJson? = null,
    @SerializedName("questions")
    var questions: V2ParticularZenveNorTrainingItemQuestionSeqResponseJson? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("timer")
    var timer: V2ParticularZenveNorTrainingItemQuestionAnswerTimerResponseJson? = null,
    @SerializedName("directive")
    var directive: String? = null
)
