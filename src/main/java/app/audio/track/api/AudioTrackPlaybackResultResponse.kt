/*
 * Gson response wrapper whose single "item" field holds the study time figures.
 */
package app.audio.track.api

import com.google.gson.annotations.SerializedName

data class AudioTrackPlaybackResultResponse(
    @SerializedName("item")
    var item: AudioTrackPlaybackResultResponseJsonModel
)
