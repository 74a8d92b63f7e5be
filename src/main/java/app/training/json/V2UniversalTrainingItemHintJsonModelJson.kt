/*
 * Gson model of a hint: a nullable id and a nullable sequence of universal training item
 * components.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2UniversalTrainingItemHintJsonModelJson(
    @SerializedName("id") val id: String?,
    @SerializedName("items") val items: UniversalTrainingItemComponentSeqResponseJson?
)
