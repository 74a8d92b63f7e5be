/*
 * Retrofit interface that GETs banners.json relative to the base URL and emits the parsed config
 * as an RxJava Maybe.
 */
package app.banner.service

import app.training.json.FirebaseBannerConfigResponse
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET

interface BannerService {
    @GET("banners.json")
    fun getBanners(): Maybe<FirebaseBannerConfigResponse>
}
