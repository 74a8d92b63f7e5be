/*
 * Gson model for a response whose JSON key "items" holds a list of
 * AudioCollectionTrackItemJsonModelJson entries.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioCollectionTrackSeqResponseJson(
        @SerializedName("items")
        val items: List<AudioCollectionTrackItemJsonModelJson>
)
