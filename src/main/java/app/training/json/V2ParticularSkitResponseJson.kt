/*
 * Gson envelope for one skit, whose "item" key may be null or absent.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularSkitResponseJson(
    @SerializedName("item")
    val item: V2ParticularSkitJsonModelJson?,
)
