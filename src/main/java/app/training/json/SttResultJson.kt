/*
 * Pairs a gcsUri string with a Long utteranceTime for one Stt result.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class SttResultJson(
    @SerializedName("gcsUri")
    val gcsUri: String,
    @SerializedName("utteranceTime")
    val utteranceTime: Long
)
