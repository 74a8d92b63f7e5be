/*
 * Optional permission list and okawari flag for a banner; either may be null.
 */
package app.banner.condition

import app.permission.model.Permission

data class RemoteConfigBannerCondition(
    val permissions: List<Permission>?,
    val okawari: Boolean?
)
