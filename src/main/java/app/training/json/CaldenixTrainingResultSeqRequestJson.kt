/*
 * Request body sending per-item results together with the total elapsed time as a Double.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingResultSeqRequest(
        @SerializedName("items")
        val items: List<ItemResultJson>,
        @SerializedName("totalElapsedTime")
        val totalElapsedTime: Double
)
