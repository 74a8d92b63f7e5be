/*
 * Gson model carrying an audio collection's total elapsed time and play count.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioCollectionResultJsonModelJson(
    @SerializedName("totalElapsedTime")
    val totalElapsedTime: Double,
    @SerializedName("totalPlayCount")
    val totalPlayCount: Long
)
