package app.gender

import app.cache.CachePolicy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The user profile repository; UserProfileRepositoryImpl implements it.
 */
interface PermissionMarker {
    fun getUserProfile(cachePolicy: CachePolicy): Single<UserProfile>
    fun clearUserProfileCache(): Completable
}
