/*
 * Gson model for a response whose nullable "items" array holds
 * V2ParticularSkitSentenceJsonModelJson entries.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularSkitSentenceSeqResponseJson(
        @SerializedName("items")
        val items: List<V2ParticularSkitSentenceJsonModelJson>?
)
