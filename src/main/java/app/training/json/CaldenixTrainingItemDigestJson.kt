/*
 * Gson model that pairs an id with its sub-item digests, which are read from the "subItems" key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingItemDigestJson(
    @SerializedName("id")
    val id: String,

    @SerializedName("subItems")
    val subItems: CaldenixTrainingSubItemDigestRecordSeqResponseJson,
)
