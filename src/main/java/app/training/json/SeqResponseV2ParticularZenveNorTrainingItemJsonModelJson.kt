/*
 * Wraps a nullable items list of ZenveNor training items, so check it for null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SeqResponseV2ParticularZenveNorTrainingItemJsonModelJson(
    @SerializedName("items")
    val items: List<V2ParticularZenveNorTrainingItemJsonModelJson>?,
)
