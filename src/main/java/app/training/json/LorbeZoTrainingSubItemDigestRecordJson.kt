/*
 * Gson record that pairs a sub-item digest with its review state; either part is nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorbeZoTrainingSubItemDigestRecordJson(
    @SerializedName("item")
    var item: LorbeZoTrainingSubItemDigestJson?,
    @SerializedName("itemReviewState")
    var itemReviewState: TrainingItemReviewStateJsonModelJson?,
)
