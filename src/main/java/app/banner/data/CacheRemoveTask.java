package app.banner.data;

import app.cache.RequestCache;

import kotlin.jvm.internal.Intrinsics;

public final class CacheRemoveTask implements io.reactivex.rxjava3.functions.Action {
    public final BannerRepository repository;

    public CacheRemoveTask(BannerRepository bannerRepository) {
        this.repository = bannerRepository;
    }

    @Override
    public final void run() {
        BannerRepository bannerRepository = this.repository;
        Intrinsics.checkNotNullParameter(bannerRepository, "this$0");
        RequestCache requestCache = bannerRepository.getResponseCache();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Drops the entry under the fixed key kotlin.Unit.INSTANCE, the same key ResultConsumer uses for the
        // expiring cache.
        requestCache.requests.remove(unit);
    }
}
