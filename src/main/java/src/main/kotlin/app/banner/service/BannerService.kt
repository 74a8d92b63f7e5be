package app.banner.service

import app.training.json.FirebaseBannerConfigResponse
import b1.a.i.b.h
import i1.f0.f

/**
 * Fetches the banner configuration from banners.json as a FirebaseBannerConfigResponse.
 */
interface BannerService {
    @f("banners.json")
    fun getBanners(): h<FirebaseBannerConfigResponse>
}
