/*
 * Wraps a nullable list of V2 universal training items under items.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2UniversalTrainingItemSeqResponseJson(
    @SerializedName("items")
    val items: List<V2UniversalTrainingItemJsonModelJson>?,
)
