/*
 * Gson model for a collection item header, with id, name and description read from same-named JSON
 * keys; only iconUrl is declared nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioCollectionItemHeaderJsonModelJson(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("iconUrl")
    val iconUrl: String?,
)
