/*
 * Reads the user profile by passing the given cache policy straight to DataSource.getUserProfile,
 * adding no logic of its own.
 */
package app.initial.reset

import app.home.domain.DataSource
import app.cache.CachePolicy
import app.gender.UserProfile
import io.reactivex.rxjava3.core.Single

class UserProfileCacheReader(private val userLocalClient: DataSource) {

    fun getUserProfile(cachePolicy: CachePolicy): Single<UserProfile> {
        return userLocalClient.getUserProfile(cachePolicy)
    }

}
