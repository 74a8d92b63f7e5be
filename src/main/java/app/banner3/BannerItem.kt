/*
 * Immutable banner display data: an image URL, an action type and an optional link URL.
 */
package app.banner3

import app.banner2.Banner

data class BannerItem(
    val imageUrl: String,
    val actionType: Banner.ActionType,
    val linkUrl: String?
)
