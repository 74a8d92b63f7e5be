/*
 * Returns the profile held in a shared static BehaviorSubject only while the static enabled flag
 * is false; with the default true, or before any value is set, it returns null.
 */
package app.user.cache

import app.gender.UserProfile
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CoachingInfoCache {
    fun getCachedCoachingInfo(): UserProfile? {
        return when {
            enabled.not() -> if (cachedCoachingInfo.hasValue()) cachedCoachingInfo.getValue() else null
            else -> null
        }
    }

    companion object {
        @JvmField var cachedCoachingInfo: BehaviorSubject<UserProfile> = BehaviorSubject.create()
        @JvmField var enabled: Boolean = true
    }
}
