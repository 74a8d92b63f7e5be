package app.banner.model

import app.training.json.FirebaseBannerConfigResponse
import io.reactivex.rxjava3.core.Single

/**
 * The banner configuration source; BannerRepository implements it.
 */
interface BannerDataSource {
    fun loadBanners(): Single<FirebaseBannerConfigResponse>
}
