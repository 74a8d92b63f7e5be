/*
 * Serves the banner configuration from an expiring cache of the last successful response, or else
 * from a single shared fetch, so that concurrent callers cause only one network call. Each finder
 * reads one list from that response: the home-top and chat-list lists become text banners, and the
 * other two lists become link banners.
 */
package app.banner.data

import app.banner.model.BannerDataSource
import app.banner.service.BannerService
import app.cache.CacheFactory
import app.cache.RequestCacheSupport
import app.cache.RequestCache
import app.training.json.FirebaseBannerConfigResponse
import app.banner.model.AbstractBanner
import app.util.switchLazySingleSourceIfEmpty
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject

internal class BannerRepository(
        private val apiClient: BannerService,
        goingRequestCacheProvider: RequestCacheSupport,
        expiresCacheProvider: CacheFactory
) : BannerDataSource {

    /**
     * Holds the in-flight request under the Unit key; the entry exists only from the start of a
     * fetch until it completes.
     */
    val responseCache =
            RequestCache<Unit, FirebaseBannerConfigResponse>()

    val expiringCache = expiresCacheProvider.create<Unit, FirebaseBannerConfigResponse>()

    override fun loadBanners(): Single<FirebaseBannerConfigResponse> {
        return expiringCache.observe(Unit)
                .switchLazySingleSourceIfEmpty {
                    // 実行中のリクエストがあればそれを共有する
                    responseCache.requests[Unit] ?: run {
                        // The subject is registered before the fetch is subscribed, so callers
                        // arriving meanwhile get the same subject; SingleSubject also replays its
                        // result to anyone who subscribes after it has finished.
                        val apiRequest = SingleSubject.create<FirebaseBannerConfigResponse>()
                        responseCache.put(Unit, apiRequest)
                        // doOnSuccess fills the expiring cache so later calls skip the network.
                        // doFinally removes the in-flight entry on success or error, so the next
                        // call after a failure fetches again.
                        apiClient.getBanners()
                                // 設定が無い場合は空のレスポンスを返す
                                .switchIfEmpty(SingleJust(FirebaseBannerConfigResponse(null, null, null, null)))
                                .doOnSuccess { expiringCache.put(Unit, it) }
                                .doFinally { responseCache.requests.remove(Unit) }
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .subscribe(apiRequest)
                        apiRequest
                    }
                }
    }

    /**
     * A null list yields an empty list, while an entry that throws during mapping turns the whole
     * Single into an error.
     */
    fun findAllHomeTopBanners(): Single<List<AbstractBanner>> = loadBanners()
            .map<List<AbstractBanner>> { it.homeTops?.map(BannerMapper::toBannerVariant) ?: listOf() }
            .subscribeOn(Schedulers.io())

    fun findAllHomeBottomBanners(): Single<List<AbstractBanner>> = loadBanners()
            .map<List<AbstractBanner>> { it.homeBottoms?.map(BannerMapper::toBanner) ?: listOf() }
            .subscribeOn(Schedulers.io())

    fun findAllMenuBottomBanners(): Single<List<AbstractBanner>> = loadBanners()
            .map<List<AbstractBanner>> { it.drawerMenuBottoms?.map(BannerMapper::toBanner) ?: listOf() }
            .subscribeOn(Schedulers.io())

    fun findAllChatListBottomBanners(): Single<List<AbstractBanner>> = loadBanners()
            .map<List<AbstractBanner>> { it.chatListBottoms?.map(BannerMapper::toBannerVariant) ?: listOf() }
            .subscribeOn(Schedulers.io())
}
