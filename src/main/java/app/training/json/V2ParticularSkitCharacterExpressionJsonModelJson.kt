/*
 * Holds a skit character expression's id and image path, both nullable.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularSkitCharacterExpressionJsonModelJson(
        @SerializedName("id")
        val id: String?,
        @SerializedName("imagePath")
        val imagePath: String?
)
