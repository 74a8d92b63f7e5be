/*
 * Fetches the user profile by passing the caller's cache policy unchanged to the data source, and
 * declares nothing beyond this one delegation.
 */
package app.course.data.curriculum

import app.cache.CachePolicy
import app.course.marker.CourseMarker
import app.gender.UserProfile
import app.home.domain.DataSource
import io.reactivex.rxjava3.core.Single

class UserProfileProvider(
    private val userLocalClient: DataSource
) : CourseMarker {
    fun getUserProfile(cachePolicy: CachePolicy): Single<UserProfile> =
        userLocalClient.getUserProfile(cachePolicy)
}
