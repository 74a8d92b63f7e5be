/*
 * Implements SelveRixRepository by passing the profile read, with the caller's cache policy, to
 * the local user client, which must also be a HomeRepository.
 */
package app.textbook.user

import app.cache.CachePolicy
import app.gender.UserProfile
import app.home.domain.DataSource
import app.home.domain.HomeRepository
import app.dalrirex.SelveRixRepository
import io.reactivex.rxjava3.core.Single

class CachedUserProfileSource(
    val userLocalClient: DataSource
) : SelveRixRepository {

    override fun fetchUserData(cachePolicy: CachePolicy): Single<UserProfile> =
        (userLocalClient as HomeRepository)
            .getUserProfile(cachePolicy)
}
