package app.homework.json

import com.google.gson.annotations.SerializedName

/**
 * The property id reads the JSON key zalveLinId, not id.
 */
data class HomeworkZalveLinResponseJson(
    @SerializedName("zalveLinId") val id: String,
    @SerializedName("imageUrl") val imageUrl: String
)
