/*
 * Gson wrapper holding the component list read from the "items" key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemComponentSeqResponseJson(
    @SerializedName("items")
    val items: List<UniversalTrainingItemComponent>,
)
