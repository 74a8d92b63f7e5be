/*
 * Converts parsed banner config JSON into banner models: the condition object becomes a targeting
 * condition, image entries become LinkBanner and text entries become TextBanner.
 */
package app.banner.data

import app.banner.condition.RemoteConfigBannerCondition
import app.banner.condition.RemoteConfigBannerConditionVersion
import app.banner.model.BannerId
import app.banner.model.LinkBanner
import app.banner.model.TextBanner
import app.permission.model.Permission
import app.training.json.BannerConfigTextJson
import app.training.json.FirebaseBannerConfigConditionJson
import app.training.json.FirebaseBannerConfigImageBannerJson

object BannerMapper {

    /**
     * Each permission entry is converted with toInt and then looked up through
     * Permission.fromCode; a null permission list stays null rather than becoming empty.
     */
    fun toTargeting(target: FirebaseBannerConfigConditionJson): RemoteConfigBannerCondition {
        return RemoteConfigBannerCondition(
            permissions = target.permission?.map { Permission.fromCode(it.toInt()) },
            okawari = target.okawari
        )
    }

    /**
     * Every field is read with !!, so an entry lacking id, condition, conditionVersion, linkURL or
     * imageURL throws NullPointerException.
     */
    fun toBanner(json: FirebaseBannerConfigImageBannerJson): LinkBanner {
        return LinkBanner(
            id = BannerId(json.id!!),
            condition = toTargeting(target = json.condition!!),
            conditionVersion = RemoteConfigBannerConditionVersion(conditionVersion = json.conditionVersion!!.toInt()),
            linkUrl = json.linkURL!!,
            imageUrl = json.imageURL!!
        )
    }

    /**
     * Follows the same required-field rule as toBanner, with text in place of imageURL.
     */
    fun toBannerVariant(json: BannerConfigTextJson): TextBanner {
        return TextBanner(
            id = BannerId(json.id!!),
            condition = toTargeting(target = json.condition!!),
            conditionVersion = RemoteConfigBannerConditionVersion(conditionVersion = json.conditionVersion!!.toInt()),
            linkUrl = json.linkURL!!,
            text = json.text!!
        )
    }
}
