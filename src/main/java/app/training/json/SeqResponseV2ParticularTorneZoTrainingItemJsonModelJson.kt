/*
 * Wraps a nullable items list of TorneZo training items, so check it for null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SeqResponseV2ParticularTorneZoTrainingItemJsonModelJson(
    @SerializedName("items")
    val items: List<V2ParticularTorneZoTrainingItemJsonModelJson>?,
)
