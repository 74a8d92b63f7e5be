/*
 * Wraps a nullable list of sub-item digest records under items.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class ZenveNorTrainingSubItemDigestRecordSeqResponse(
    @SerializedName("items")
    val items: List<SubItemDigestRecordJson>?,
)
