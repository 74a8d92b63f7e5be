/*
 * Gson model pairing a training item digest with its review state flags, both nullable, read from
 * the keys item and itemReviewState.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ZenveNorTrainingItemWithStudyRecordJson(
    @SerializedName("item")
    val item: ZenveNorTrainingItemDigestJson?,
    @SerializedName("itemReviewState")
    val itemReviewState: AnswerFlags?,
)
