package app.training.review

import app.cache.CachePolicy
import app.gender.UserProfile
import app.home.domain.DataSource
import io.reactivex.rxjava3.core.Single

/**
 * Kotlin callers' form of TrainingFunctionsKt.fetchProfileWithCachePolicy: the cache is used
 * unless the caller asks otherwise.
 */
fun DataSource.fetchProfileWithCachePolicy(policy: CachePolicy = CachePolicy.UseCache): Single<UserProfile> =
    getUserProfile(policy)
