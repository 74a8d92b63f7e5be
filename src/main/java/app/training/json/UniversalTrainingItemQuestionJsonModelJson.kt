/*
 * A question with an optional id and a nullable wrapper that holds its components.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemQuestionJsonModelJson(
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "items")
    val items: UniversalTrainingItemComponentSeqResponseJson?
)
