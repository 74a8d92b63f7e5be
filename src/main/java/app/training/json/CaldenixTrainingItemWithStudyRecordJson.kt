/*
 * Pairs a training item digest with nullable review flags read from itemReviewState.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingItemWithStudyRecord(
        @SerializedName("item")
        val item: CaldenixTrainingItemDigestJson,
        @SerializedName("itemReviewState")
        val itemReviewState: AnswerFlags?
)
