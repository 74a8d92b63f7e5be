/*
 * Declares a Retrofit GET call for version info with deviceType fixed to android, and
 * applicationType passed as a query parameter.
 */
package app.update.version.remote

import app.update.version.remote.model.VersionResponseJson
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionApi {
    @GET("v1/version?deviceType=android")
    fun fetchVersion(
        @Query("applicationType") applicationType: Int
    ): Single<VersionResponseJson>
}
