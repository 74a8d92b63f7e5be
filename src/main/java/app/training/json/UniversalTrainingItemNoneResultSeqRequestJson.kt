/*
 * Gson request body that batches these results with their total elapsed time; both fields are
 * nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemNoneResultSeqRequest(
    @SerializedName("items")
    val items: List<UniversalTrainingItemNoneResultJsonModelJson>?,
    @SerializedName("totalElapsedTime")
    val totalElapsedTime: Double?
)
