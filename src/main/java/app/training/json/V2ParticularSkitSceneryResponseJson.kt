/*
 * Gson wrapper for one skit scenery model, which may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularSkitSceneryResponseJson(
    @SerializedName("item")
    val item: V2ParticularSkitSceneryJsonModelJson?
)
