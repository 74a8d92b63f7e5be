/*
 * Fulfils UserProfileContract by passing the cache policy straight to
 * PermissionMarker.getUserProfile. When called without an argument, the interface default UseCache
 * applies.
 */
package app.profile.holder

import app.cache.CachePolicy
import app.gender.PermissionMarker
import app.gender.UserProfile
import app.profile.usecase.UserProfileContract
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UserProfileRepositoryHolder @Inject constructor(val userProfileRepository: PermissionMarker) : UserProfileContract {
    override fun execute(cachePolicy: CachePolicy): Single<UserProfile> = userProfileRepository.getUserProfile(cachePolicy)
}
