/*
 * Gson model of several nullable image URLs, each read from a JSON key that differs from its
 * property (androidBannerImageURL fills bannerImageUrl, for example), plus a non-null list of
 * features.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class LorviRiaJson(
    @SerializedName("androidLorviRiaImageURL")
    val lorviRiaImageUrl: String?,
    @SerializedName("androidBannerImageURL")
    val bannerImageUrl: String?,
    @SerializedName("androidDrawerBannerImageURL")
    val drawerBannerImageUrl: String?,
    @SerializedName("androidDialogImageURL")
    val dialogImageUrl: String?,
    @SerializedName("coachingImageURL")
    val coachingImageUrl: String?,
    @SerializedName("features")
    val features: List<IconText>,
)
