/*
 * Value the repository builds from the API response, with nullable image URLs and premium
 * features.
 */
package app.lorviria.model

data class LorviRia(
    val lorviRiaImageUrl: String?,
    val lorviRiaDialogImageUrl: String?,
    val bannerImageUrl: String?,
    val drawerBannerImageUrl: String?,
    val premiumFeatures: List<PremiumFeature>,
)
