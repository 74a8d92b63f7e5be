/*
 * An RxJava Consumer that stores each FirebaseBannerConfigResponse it receives in the repository's
 * expiring cache under the key kotlin.Unit.INSTANCE.
 */
package app.banner.data;

import app.cache.ExpiringCache;
import app.training.json.FirebaseBannerConfigResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final BannerRepository repository;

    public ResultConsumer(BannerRepository bannerRepository) {
        this.repository = bannerRepository;
    }

    @Override
    public final void accept(Object obj) {
        BannerRepository bannerRepository = this.repository;
        FirebaseBannerConfigResponse firebaseBannerConfigResponse = (FirebaseBannerConfigResponse) obj;
        // Throws if repository is null, before the cache is read.
        Intrinsics.checkNotNullParameter(bannerRepository, "this$0");
        ExpiringCache<kotlin.Unit, FirebaseBannerConfigResponse> expiringCache = bannerRepository.getExpiringCache();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A null response throws here, so null is never put into the cache.
        Intrinsics.checkNotNullExpressionValue(firebaseBannerConfigResponse, "it");
        // Every response is written under the same fixed key kotlin.Unit.INSTANCE that CacheRemoveTask uses for
        // the requests cache.
        expiringCache.put(unit, firebaseBannerConfigResponse);
    }
}
