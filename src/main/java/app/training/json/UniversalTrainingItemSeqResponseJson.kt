/*
 * Gson wrapper for a nullable list of training items under "items".
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemSeqResponseJson(
    @SerializedName("items")
    val items: List<UniversalTrainingItemJsonModelJson>?,
)
