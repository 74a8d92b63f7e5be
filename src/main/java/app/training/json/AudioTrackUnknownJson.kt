/*
 * Carries only an audio track's id and name as a TrainingItemMarker.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioTrackUnknownJson(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
) : TrainingItemMarker
