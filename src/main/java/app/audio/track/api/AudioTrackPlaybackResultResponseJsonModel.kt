/*
 * Result item with weekly target, weekly elapsed and total elapsed study time, each parsed by Gson
 * as a Double.
 */
package app.audio.track.api

import com.google.gson.annotations.SerializedName

data class AudioTrackPlaybackResultResponseJsonModel(
    @SerializedName("weeklyStudyTargetTime")
    var weeklyStudyTargetTime: Double,
    @SerializedName("weeklyStudyElapsedTime")
    var weeklyStudyElapsedTime: Double,
    @SerializedName("totalStudyElapsedTime")
    var totalStudyElapsedTime: Double
)
