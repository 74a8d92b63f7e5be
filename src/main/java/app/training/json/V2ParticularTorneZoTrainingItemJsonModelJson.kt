/*
 * One TorneZo training item with its skit, questions, commentary items, id, trainingId and
 * sequence number, all nullable. Here sequenceId is a Long, while the underline component's
 * sequenceId is an Int.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularTorneZoTrainingItemJsonModelJson(
    @SerializedName("skit")
    val skit: V2ParticularSkitResponseJson?,
    @SerializedName("questions")
    val questions: V2ParticularTorneZoTrainingItemQuestionSeqResponseJson?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("commentaryItems")
    val commentaryItems: UniversalTrainingItemCommentaryItemSeqResponseJson?,
    @SerializedName("trainingId")
    val trainingId: String?,
    @SerializedName("sequenceId")
    val sequenceId: Long?,
)
