/*
 * A multiple-question training item digest decoded by Gson; every field is nullable, and only id
 * and subItems are public.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class MultipleQuestionTrainingItemDigestJson(
    @SerializedName("id") val id: String?,
    @SerializedName("trainingId") private val trainingId: String?,
    @SerializedName("sequenceId") private val sequenceId: Long?,
    @SerializedName("draftId") private val draftId: String?,
    @SerializedName("timeLimit") private val timeLimit: Double?,
    @SerializedName("subItems") val subItems: MultipleQuestionTrainingSubItemDigestRecordSeqResponseJson?
)
