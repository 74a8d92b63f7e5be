package app.banner.model

import app.banner.condition.RemoteConfigBannerCondition
import app.banner.condition.RemoteConfigBannerConditionVersion

/**
 * Banner shown as an image.
 */
class LinkBanner(
    id: BannerId,
    override val condition: RemoteConfigBannerCondition,
    override val conditionVersion: RemoteConfigBannerConditionVersion,
    val linkUrl: String,
    val imageUrl: String
) : AbstractBanner(id)
