/*
 * Gson model of message attributes: two deletion flags plus an image URL, width and height. Every
 * field is nullable because Gson leaves keys that are missing from the JSON as null.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

internal data class MessageAttributeJson(
    @SerializedName("user_deleted") val userDeleted: Boolean?,
    @SerializedName("system_deleted") val systemDeleted: Boolean?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("image_width") val imageWidth: Int?,
    @SerializedName("image_height") val imageHeight: Int?
)
