/*
 * Gson maps a hint's id and its component sequence; either may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemHintJsonModelJson(
    @SerializedName("id") val id: String?,
    @SerializedName("items") val items: UniversalTrainingItemComponentSeqResponseJson?
)
