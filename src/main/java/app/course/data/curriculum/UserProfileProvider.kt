package app.course.data.curriculum

import app.cache.CachePolicy
import app.course.marker.CourseMarker
import app.gender.UserProfile
import app.home.domain.DataSource
import b1.a.i.b.s

class UserProfileProvider(
    private val userLocalClient: DataSource
) : CourseMarker {
    /**
     * Passes the cache policy through unchanged; this class does no caching itself.
     */
    fun getUserProfile(cachePolicy: CachePolicy): s<UserProfile> =
        userLocalClient.getUserProfile(cachePolicy)
}
