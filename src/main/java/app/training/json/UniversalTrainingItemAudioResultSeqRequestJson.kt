/*
 * Gson request body for a batch of audio results and their total elapsed time; both fields are
 * nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UniversalTrainingItemAudioResultSeqRequest(
    @SerializedName("items")
    val items: List<UniversalTrainingItemAudioResultJson>?,
    @SerializedName("totalElapsedTime")
    val totalElapsedTime: Double?
)
