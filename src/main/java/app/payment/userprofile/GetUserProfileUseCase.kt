/*
 * Loads the user profile from the data source under the caller's cache policy, suspending until
 * the returned Rx source yields it.
 */
package app.payment.userprofile

import app.cache.CachePolicy
import app.gender.UserProfile
import app.home.domain.DataSource
import kotlinx.coroutines.rx3.await

class GetUserProfileUseCase(
    private val userLocalClient: DataSource
) {

    suspend operator fun invoke(cachePolicy: CachePolicy): UserProfile {
        return userLocalClient.getUserProfile(cachePolicy).await()
    }
}
