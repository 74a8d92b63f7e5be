/*
 * Gson model holding a scenery image path, which may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularSkitSceneryJsonModelJson(
    @SerializedName("imagePath")
    val imagePath: String?,
)
