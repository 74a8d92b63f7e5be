/*
 * Display model for an image banner, holding its id, image URL and link URL.
 */
package app.ui.click.banner

import app.banner.model.BannerId
import app.ui.base2.BaseScreenHelper

data class ImageBannerViewModel(
    val bannerId: BannerId,
    val imageUrl: String,
    val linkUrl: String,
) : BaseScreenHelper() {

    /**
     * Prints the three constructor fields under a name that differs from the class name.
     */
    override fun toString(): String =
        "RemoteConfigImageBannerViewModel(bannerId=$bannerId, imageUrl=$imageUrl, linkUrl=$linkUrl)"
}
