package app.banner.data;

import app.cache.ExpiringCache;
import app.training.json.FirebaseBannerConfigResponse;

import d1.n.c.j;

public final class ResultConsumer implements b1.a.i.d.e {
    public final BannerRepository repository;

    public ResultConsumer(BannerRepository bannerRepository) {
        this.repository = bannerRepository;
    }

    @Override
    public final void c(Object obj) {
        BannerRepository bannerRepository = this.repository;
        FirebaseBannerConfigResponse firebaseBannerConfigResponse = (FirebaseBannerConfigResponse) obj;
        j.e(bannerRepository, "this$0");
        ExpiringCache<d1.h, FirebaseBannerConfigResponse> expiringCache = bannerRepository.expiringCache;
        d1.h unit = d1.h.a;
        j.d(firebaseBannerConfigResponse, "it");
        // Every response is written under the same fixed key d1.h.a that CacheRemoveTask uses for
        // the requests cache.
        expiringCache.put(unit, firebaseBannerConfigResponse);
    }
}
