/*
 * Summary of one sub-item of a multiple-question training item. It holds the sub-item's own id,
 * its parent item id, a numeric sequenceId, a draftId and an English sentence, and every field may
 * be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class MultipleQuestionTrainingSubItemDigestJson(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "multipleQuestionTrainingItemId")
    val multipleQuestionTrainingItemId: String?,
    @SerializedName(value = "sequenceId")
    val sequenceId: Long?,
    @SerializedName(value = "draftId")
    val draftId: String?,
    @SerializedName(value = "sentenceEn")
    val sentenceEn: String?
)
