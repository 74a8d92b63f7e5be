/*
 * Gson model carrying one id, read from the "nextAudioTrackId" JSON key.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioCollectionNextTrackJson(
    @SerializedName("nextAudioTrackId")
    val nextAudioTrackId: String,
)
