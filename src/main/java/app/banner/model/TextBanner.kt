/*
 * Banner with display text and a link target, plus the condition and condition version every
 * AbstractBanner must supply.
 */
package app.banner.model

import app.banner.condition.RemoteConfigBannerCondition
import app.banner.condition.RemoteConfigBannerConditionVersion

class TextBanner(
    id: BannerId,
    override val condition: RemoteConfigBannerCondition,
    override val conditionVersion: RemoteConfigBannerConditionVersion,
    val linkUrl: String,
    val text: String
) : AbstractBanner(id)
