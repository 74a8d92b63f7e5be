/*
 * Gson pairs an item digest with its review state, each null when absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorbeZoTrainingItemWithStudyRecordJson(
    @SerializedName("item") val item: LorbeZoTrainingItemDigest?,
    @SerializedName("itemReviewState") val itemReviewState: TrainingItemReviewStateJsonModelJson?
)
