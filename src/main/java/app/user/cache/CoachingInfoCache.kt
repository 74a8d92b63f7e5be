package app.user.cache

import app.gender.UserProfile
import b1.a.i.l.a

internal class CoachingInfoCache {
    fun getCachedCoachingInfo(): UserProfile? {
        return when {
            // The cache is read only while enabled is false; while enabled is true this always
            // returns null.
            enabled.not() -> if (cachedCoachingInfo.z()) cachedCoachingInfo.y() else null
            else -> null
        }
    }

    companion object {
        var cachedCoachingInfo: a<UserProfile> = a(null)
        var enabled: Boolean = true
    }
}
