/*
 * Holds a coaching-info cache and an activity target together as two read-only properties.
 */
package app.analytics.di.provider

import app.flavor.ActivityTarget
import app.user.cache.CoachingInfoCache

class AnalyticsDependencies(
    val userProfileCache: CoachingInfoCache,
    val appActivityProvider: ActivityTarget,
)
