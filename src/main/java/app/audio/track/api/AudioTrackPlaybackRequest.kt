/*
 * Gson request body that wraps the per-track items under the JSON key "items".
 */
package app.audio.track.api

import com.google.gson.annotations.SerializedName

data class AudioTrackPlaybackRequest(
    @SerializedName("items")
    private val items: List<AudioTrackPlaybackRequestJsonModel>
)
