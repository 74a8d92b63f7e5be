/*
 * Supplies the user profile from the local cache or the account API, following a cache policy
 * chosen on each call. While an API request is running, it is kept in goingRequestCache so that
 * callers arriving meanwhile share it. A successful result goes to ProfileSaveConsumer, and
 * ClearCacheAction runs when the request ends.
 */
package app.user.profile.cache

import app.cache.CachePolicy
import app.cache.RequestCache
import app.user.api.AccountApi
import app.user.cache.CoachingInfoCache
import app.gender.PermissionMarker
import app.gender.UserProfile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject
import jp.prideno.ecp.android.user.domain.UserModuleException

class UserProfileRepositoryImpl(
    private val accountApiClient: AccountApi,
    @JvmField val userProfileCache: CoachingInfoCache
) : PermissionMarker {

    @JvmField val goingRequestCache = RequestCache<Unit, UserProfile>()

    fun createApiRequest(): SingleSubject<UserProfile> {
        // A SingleSubject replays its one result to every subscriber, including ones that
        // subscribe after it has finished.
        val apiRequest = SingleSubject.create<UserProfile>()
        
        // Registered so that callers arriving meanwhile share this request
        goingRequestCache.put(Unit, apiRequest)
        // Subscribed at once, so the call runs even if nobody subscribes to the returned subject.
        accountApiClient.getAccountDetail()
            .map { ProfileJsonMapper.INSTANCE.apply(it) as UserProfile }
            .doOnSuccess(ProfileSaveConsumer(this))
            .doFinally(ClearCacheAction(this))
            .subscribeOn(Schedulers.io())
            .subscribe(apiRequest)
        return apiRequest
    }

    override fun getUserProfile(cachePolicy: CachePolicy): Single<UserProfile> = Single.just(cachePolicy)
        .flatMap { policy ->
            when (policy) {
                // IgnoreCache skips the stored profile but still joins a request that is already
                // running.
                CachePolicy.IgnoreCache ->
                    goingRequestCache.get(Unit)
                        ?: createApiRequest()

                CachePolicy.UseCache ->
                    userProfileCache.getCachedCoachingInfo()?.let { Single.just(it) }
                        ?: goingRequestCache.get(Unit)
                        ?: createApiRequest()

                // CacheOnly never calls the API; when no profile is cached, it fails with
                // NotFoundProfileCache.
                CachePolicy.CacheOnly ->
                    Single.fromCallable {
                        userProfileCache.getCachedCoachingInfo()
                            ?: throw UserModuleException.NotFoundProfileCache()
                    }
            }
        }
        .subscribeOn(Schedulers.computation())

    override fun clearUserProfileCache(): Completable = Completable.fromAction(EnableCacheAction(this))
}
