package app.banner.data;

import app.cache.RequestCache;

import d1.n.c.j;

public final class CacheRemoveTask implements b1.a.i.d.a {
    public final BannerRepository repository;

    public CacheRemoveTask(BannerRepository bannerRepository) {
        this.repository = bannerRepository;
    }

    @Override
    public final void run() {
        BannerRepository bannerRepository = this.repository;
        j.e(bannerRepository, "this$0");
        RequestCache requestCache = bannerRepository.responseCache;
        d1.h unit = d1.h.a;
        // Drops the entry under the fixed key d1.h.a, the same key ResultConsumer uses for the
        // expiring cache.
        requestCache.requests.remove(unit);
    }
}
