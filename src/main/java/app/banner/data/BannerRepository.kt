package app.banner.data

import app.banner.model.BannerDataSource
import app.banner.service.BannerService
import app.cache.CacheFactory
import app.cache.GoingRequestCacheProvider
import app.cache.RequestCache
import app.training.json.FirebaseBannerConfigResponse
import app.util.switchToSourceIfEmpty
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import io.reactivex.rxjava3.subjects.SingleSubject

class BannerRepository(
        private val apiClient: BannerService,
        goingRequestCacheProvider: GoingRequestCacheProvider,
        expiresCacheProvider: CacheFactory
) : BannerDataSource {

    /**
     * Holds the in-flight request under the single Unit key, while expiringCache holds the
     * finished response.
     */
    private val responseCache =
            RequestCache<Unit, FirebaseBannerConfigResponse>()

    private val expiringCache = expiresCacheProvider.create<Unit, FirebaseBannerConfigResponse>()

    override fun loadBanners(): Single<FirebaseBannerConfigResponse> {
        // A cached response is served first; the network is reached only when expiringCache yields
        // nothing.
        return expiringCache.observe(Unit)
                .switchToSourceIfEmpty {
                    // 実行中のリクエストがあればそれを共有する
                    responseCache.requests[Unit] ?: run {
                        val apiRequest = SingleSubject.create<FirebaseBannerConfigResponse>()
                        // Registered before the call starts, so callers arriving meanwhile share
                        // it instead of sending a second request.
                        responseCache.put(Unit, apiRequest)
                        apiClient.getBannerConfig()
                                // 設定が無い場合は空のレスポンスを返す
                                .o(SingleJust(FirebaseBannerConfigResponse(null, null, null, null)))
                                .m { expiringCache.put(Unit, it) }
                                .j { responseCache.remove(Unit) }
                                .B(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .d(apiRequest)
                        // Returned at once; the response arrives through it when the call
                        // finishes.
                        apiRequest
                    }
                }
    }
}
