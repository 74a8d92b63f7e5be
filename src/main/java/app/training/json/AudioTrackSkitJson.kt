/*
 * Holds a skit audio track decoded by Gson, with its id, name and nested skit content.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioTrackSkitJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("content")
        val content: AudioTrackSkitContentJson
) : TrainingItemMarker
