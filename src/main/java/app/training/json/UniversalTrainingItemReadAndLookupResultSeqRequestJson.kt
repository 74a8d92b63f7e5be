/*
 * Gson model carrying per-item read and lookup results under "items" plus one totalElapsedTime
 * double; both fields may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemReadAndLookupResultSeqRequestJson(
    @SerializedName("items")
    val items: List<UniversalTrainingItemReadAndLookupResultJson>?,

    @SerializedName("totalElapsedTime")
    val totalElapsedTime: Double?,
)
