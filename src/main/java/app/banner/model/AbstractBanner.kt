/*
 * Base for banner entities identified by BannerId; each subclass must supply the display condition
 * and its version.
 */
package app.banner.model

import app.banner.condition.RemoteConfigBannerCondition
import app.banner.condition.RemoteConfigBannerConditionVersion
import app.room.model.EntityId

abstract class AbstractBanner(id: BannerId) : EntityId<BannerId>(id) {
    abstract val condition: RemoteConfigBannerCondition
    abstract val conditionVersion: RemoteConfigBannerConditionVersion
}
