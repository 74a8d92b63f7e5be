/*
 * Declares a single profile loader whose cachePolicy defaults to UseCache when omitted.
 */
package app.profile.usecase

import app.cache.CachePolicy
import app.gender.UserProfile
import io.reactivex.rxjava3.core.Single

/**
 * Loads the signed-in user's profile.
 */
interface UserProfileContract {
    fun execute(cachePolicy: CachePolicy = CachePolicy.UseCache): Single<UserProfile>
}
