/*
 * Wraps the audio collection detail under the JSON key "item" for Gson.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioCollectionDetailResponseJson(
    @SerializedName("item")
    val item: AudioCollectionDetailJsonModelJson
)
