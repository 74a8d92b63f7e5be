package app.banner.data

import app.banner.model.BannerDataSource
import app.banner.service.BannerService
import app.cache.CacheFactory
import app.cache.GoingRequestCacheProvider
import app.cache.RequestCache
import app.training.json.FirebaseBannerConfigResponse
import app.util.switchToSourceIfEmpty
import b1.a.i.b.s
import b1.a.i.e.e.f.q
import b1.a.i.l.e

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

    override fun loadBanners(): s<FirebaseBannerConfigResponse> {
        // A cached response is served first; the network is reached only when expiringCache yields
        // nothing.
        return expiringCache.observe(Unit)
                .switchToSourceIfEmpty {
                    // 実行中のリクエストがあればそれを共有する
                    responseCache.requests[Unit] ?: run {
                        val apiRequest = e<FirebaseBannerConfigResponse>()
                        // Registered before the call starts, so callers arriving meanwhile share
                        // it instead of sending a second request.
                        responseCache.put(Unit, apiRequest)
                        apiClient.getBannerConfig()
                                // 設定が無い場合は空のレスポンスを返す
                                .o(q(FirebaseBannerConfigResponse(null, null, null, null)))
                                .m { expiringCache.put(Unit, it) }
                                .j { responseCache.remove(Unit) }
                                .B(b1.a.i.k.a.c_3)
                                .d(apiRequest)
                        // Returned at once; the response arrives through it when the call
                        // finishes.
                        apiRequest
                    }
                }
    }
}
