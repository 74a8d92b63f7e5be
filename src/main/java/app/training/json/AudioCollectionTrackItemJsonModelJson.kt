/*
 * Describes one track in an audio collection as Gson reads it, each field bound to its JSON key by
 * @SerializedName.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioCollectionTrackItemJsonModelJson(
    @SerializedName("isFree") val isFree: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("zipPath") val zipPath: String,
    @SerializedName("id") val id: String,
    @SerializedName("audioTrackType") val audioTrackType: Int,
    @SerializedName("iconUrl") private val iconUrl: String
)
