package app.dalrirex

import app.cache.CachePolicy
import app.gender.UserProfile
import io.reactivex.rxjava3.core.Single

/**
 * The user profile source of the report screens; CachedUserProfileSource implements it.
 */
internal interface SelveRixRepository {
    fun fetchUserData(cachePolicy: CachePolicy): Single<UserProfile>
}
