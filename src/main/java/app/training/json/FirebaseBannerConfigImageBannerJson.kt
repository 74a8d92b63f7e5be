/*
 * Gson model of one image banner entry from a banner config. Every property is nullable, and the
 * image height and width arrive as integers beside the link and image URLs.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class FirebaseBannerConfigImageBannerJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("condition")
    val condition: FirebaseBannerConfigConditionJson?,
    @SerializedName("conditionVersion")
    val conditionVersion: Int?,
    @SerializedName("linkURL")
    val linkURL: String?,
    @SerializedName("imageURL")
    val imageURL: String?,
    @SerializedName("imageHeight")
    val imageHeight: Int?,
    @SerializedName("imageWidth")
    val imageWidth: Int?,
)
