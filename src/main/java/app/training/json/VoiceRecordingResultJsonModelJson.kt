/*
 * Result of one voice recording for a frame: its type, id, whether it is done and the elapsed
 * time.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class VoiceRecordingResultJsonModelJson(
        @SerializedName("frameType")
        val frameType: Int,
        @SerializedName("frameId")
        val frameId: String,
        @SerializedName("isDone")
        val isDone: Boolean,
        @SerializedName("elapsedTime")
        val elapsedTime: Double
)
