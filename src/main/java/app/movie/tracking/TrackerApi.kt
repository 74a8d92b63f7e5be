/*
 * Defines, for Retrofit, a GET request to "tracker" that reports one event together with device,
 * platform, session, video and destination details as query strings.
 */
package app.movie.tracking

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET
import retrofit2.http.Query

interface TrackerApi {
    /**
     * Each argument is sent under the query name shown, and the Completable completes on a
     * successful response and carries no body.
     */
    @GET("tracker")
    fun trackEvent(@Query("event") event: String, @Query("domain") domain: String, @Query("account") account: String, @Query("device_manufactur") deviceManufacturer: String, @Query("device_type") deviceType: String, @Query("device_os_version") deviceOSVersion: String, @Query("device_os") deviceOS: String, @Query("platform_version") platformVersion: String, @Query("platform") platform: String, @Query("session") session: String, @Query("video") video: String, @Query("destination") destination: String): Completable
}
