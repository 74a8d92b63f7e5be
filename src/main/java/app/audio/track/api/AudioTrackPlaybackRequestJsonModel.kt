/*
 * One request item: a track id and its elapsed time, serialized by Gson under the names shown.
 */
package app.audio.track.api

import com.google.gson.annotations.SerializedName

data class AudioTrackPlaybackRequestJsonModel(
    @SerializedName("audioTrackId")
    private val audioTrackId: String,
    @SerializedName("elapsedTime")
    private val elapsedTime: Double
)
