/*
 * Gson maps a JSON object holding only a string id.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class CaldenixTrainingSubItemDigestJson(
    @SerializedName("id") val id: String
)
