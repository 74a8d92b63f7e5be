/*
 * One page of digest records: the list of records and the Pager data, both of which may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorbeZoTrainingSubItemDigestRecordSeqResponseJson(
    @SerializedName(value = "items")
    val items: List<LorbeZoTrainingSubItemDigestRecordJson>?,
    @SerializedName(value = "pager")
    val pager: Pager?
)
