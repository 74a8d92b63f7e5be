/*
 * Gson model for a user textbook, holding an id and a name.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class UserTextBookJson(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,
)
