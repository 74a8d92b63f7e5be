/*
 * Response whose items list is nullable and untyped, declared as List<*>.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularTorneZoTrainingItemQuestionSeqResponseJson(
        @SerializedName("items")
        val items: List<*>?
)
