/*
 * Gson wrapper for a nullable list of question models under the "items" key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemQuestionSeqResponseJson(
    @SerializedName("items")
    val items: List<V2ParticularZenveNorTrainingItemQuestionJsonModelJson>?,
)
