/*
 * Wraps a single integer version for a banner's display condition.
 */
package app.banner.condition

data class RemoteConfigBannerConditionVersion(
    val conditionVersion: Int
)
